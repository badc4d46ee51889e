/*
 * Creates a DiscountVoucherSharer with an AnalyticsManager passed to its constructor, then runs
 * the given MembersInjector on it so its injected fields are set before it is returned.
 * Construction always comes first and field injection second, because the injector needs an
 * existing instance.
 */
package com.belvarel.edukandroidapp.common.sharing;

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AnalyticsMembersInjectorFactory implements Factory<DiscountVoucherSharer> {
  private final MembersInjector<DiscountVoucherSharer> injector;

  private final Provider<AnalyticsManager> analyticsProvider;

  public AnalyticsMembersInjectorFactory(
      MembersInjector<DiscountVoucherSharer> injector,
      Provider<AnalyticsManager> analyticsProvider) {
    this.injector = injector;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DiscountVoucherSharer get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after the injector
    // has filled it.
    return MembersInjectors.injectMembers(
        injector, new DiscountVoucherSharer(analyticsProvider.get()));
  }

  public static Factory<DiscountVoucherSharer> create(
      MembersInjector<DiscountVoucherSharer> injector,
      Provider<AnalyticsManager> analyticsProvider) {
    return new AnalyticsMembersInjectorFactory(injector, analyticsProvider);
  }
}
