/*
 * Dagger members injector that sets the pricing-table activity's planListViewModel field to a
 * presenter taken from the stored provider. Each injectMembers call asks the provider once. A null
 * activity throws a NullPointerException before anything is fetched.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricingTableActivity_MembersInjector implements MembersInjector<PricingTableActivity> {
  private final Provider<PricingTablePresenter> planListViewModelProvider;

  public PricingTableActivity_MembersInjector(Provider<PricingTablePresenter> planListViewModelProvider) {
    this.planListViewModelProvider = planListViewModelProvider;
  }

  public static MembersInjector<PricingTableActivity> create(
      Provider<PricingTablePresenter> planListViewModelProvider) {
    return new PricingTableActivity_MembersInjector(planListViewModelProvider);
  }

  @Override
  public void injectMembers(PricingTableActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planListViewModel = planListViewModelProvider.get();
  }
}
