/*
 * Injects a CheckoutPresenter into the checkoutViewModel field of an existing CheckoutActivity,
 * taking it from the provider stored at construction.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutActivityMembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<CheckoutPresenter> presenterProvider;

  public CheckoutActivityMembersInjector(Provider<CheckoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutActivity> create(Provider<CheckoutPresenter> presenterProvider) {
    return new CheckoutActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // Null instances are rejected before any presenter is obtained, so a failed injection never
    // invokes the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it has to stay visible to this class.
    instance.checkoutViewModel = presenterProvider.get();
  }
}
