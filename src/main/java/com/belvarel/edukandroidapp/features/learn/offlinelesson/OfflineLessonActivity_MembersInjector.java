/*
 * Sets the field named viewModel of an OfflineLessonActivity to an OfflineLessonPresenter from the
 * held Provider. Each injectMembers call makes one new call to get, and create only wraps the
 * constructor.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfflineLessonActivity_MembersInjector implements MembersInjector<OfflineLessonActivity> {
  private final Provider<OfflineLessonPresenter> provider;

  public OfflineLessonActivity_MembersInjector(Provider<OfflineLessonPresenter> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<OfflineLessonActivity> create(Provider<OfflineLessonPresenter> provider) {    
    return new OfflineLessonActivity_MembersInjector(provider);
  }

  @Override 
  public void injectMembers(OfflineLessonActivity instance) {
    // Null targets are rejected before the provider is touched, so a failed injection never
    // requests a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = provider.get();
  }
}
