/*
 * Fills the presentationViewModel field of a PresentationActivity that already exists, using a
 * view model taken from the provider given to create or the constructor.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresentationActivityMembersInjector implements MembersInjector<PresentationActivity> {
  private final Provider<PresentationViewModel> presenterProvider;

  public PresentationActivityMembersInjector(Provider<PresentationViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PresentationActivity> create(Provider<PresentationViewModel> presenterProvider) {
    return new PresentationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PresentationActivity instance) {
    // A null activity fails here, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injectMembers call, so injecting the same activity twice
    // may replace the field with a different view model.
    instance.presentationViewModel = presenterProvider.get();
  }
}
