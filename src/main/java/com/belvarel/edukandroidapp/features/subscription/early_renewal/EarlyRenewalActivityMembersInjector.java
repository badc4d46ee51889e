/*
 * Injects an EarlyRenewalViewModel into the viewModel field of an EarlyRenewalActivity that
 * already exists, drawing it from the provider given to create or the constructor.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarlyRenewalActivityMembersInjector implements
    MembersInjector<EarlyRenewalActivity> {
  private final Provider<EarlyRenewalViewModel> presenterProvider;

  public EarlyRenewalActivityMembersInjector(
      Provider<EarlyRenewalViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarlyRenewalActivity> create(
      Provider<EarlyRenewalViewModel> presenterProvider) {
    return new EarlyRenewalActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EarlyRenewalActivity instance) {
    // A null activity throws before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field is named viewModel, so renaming that field in EarlyRenewalActivity requires
    // the same change here.
    instance.viewModel = presenterProvider.get();
  }
}
