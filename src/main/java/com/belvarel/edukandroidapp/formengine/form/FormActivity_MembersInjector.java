/*
 * Dagger members injector that sets the form activity's viewModelFactory field from the stored
 * provider, asking it once per injectMembers call. A null activity throws a NullPointerException
 * before the provider is touched.
 */
package com.belvarel.edukandroidapp.formengine.form;

import com.belvarel.edukandroidapp.formengine.FormViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormActivity_MembersInjector implements MembersInjector<FormActivity> {
  private final Provider<FormViewModelFactory2> viewModelFactoryProvider;

  public FormActivity_MembersInjector(Provider<FormViewModelFactory2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FormActivity> create(Provider<FormViewModelFactory2> viewModelFactoryProvider) {
    return new FormActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FormActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
