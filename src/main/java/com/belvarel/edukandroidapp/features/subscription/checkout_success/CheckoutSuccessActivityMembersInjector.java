/*
 * Sets the checkoutSuccessViewModel field on an existing CheckoutSuccessActivity, using a
 * CheckoutSuccessViewModel from the provider stored at construction.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutSuccessActivityMembersInjector implements
    MembersInjector<CheckoutSuccessActivity> {
  private final Provider<CheckoutSuccessViewModel> presenterProvider;

  public CheckoutSuccessActivityMembersInjector(
      Provider<CheckoutSuccessViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutSuccessActivity> create(
      Provider<CheckoutSuccessViewModel> presenterProvider) {
    return new CheckoutSuccessActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutSuccessActivity instance) {
    // Injecting into null throws a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injectMembers call. The provider passed to create decides
    // whether this yields a fresh or a shared view model.
    instance.checkoutSuccessViewModel = presenterProvider.get();
  }
}
