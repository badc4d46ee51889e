/*
 * Dagger members injector that sets ChangePasswordActivity.viewModel from a provider.
 */
package com.belvarel.edukandroidapp.features.account.change_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordViewModel> viewModelProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ChangePasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<ChangePasswordViewModel> viewModelProvider) {
    return new ChangePasswordActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reached only for a non-null instance. It calls get once for each injection, and whether that
    // yields a new view model depends on the provider.
    instance.viewModel = viewModelProvider.get();
  }
}
