/*
 * Dagger factory that builds the pricing-table presenter by calling the module's create method
 * with five dependencies. The constructor and static create only store the module and the five
 * providers, and nothing is built until get. Each get fetches all five providers in a fixed order
 * (subscription, session, remote config, AB test, offline course) and passes them to
 * module.create. Any caching therefore comes from the providers or the component, not from this
 * class.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import com.belvarel.edukandroidapp.data.services.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PricingTableModule_PricingTablePresenterFactory implements Factory<PricingTablePresenter> {
  /**
   * The module instance whose create method holds the actual construction.
   */
  private final PricingTablePresenterFactory module;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfigService> remoteConfigManagerProvider;

  private final Provider<AbTestRepository> abTestServiceProvider;

  private final Provider<OfflineCourseService> offlineServiceProvider;

  public PricingTableModule_PricingTablePresenterFactory(PricingTablePresenterFactory module,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfigService> remoteConfigManagerProvider,
      Provider<AbTestRepository> abTestServiceProvider,
      Provider<OfflineCourseService> offlineServiceProvider) {
    this.module = module;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  @Override
  public PricingTablePresenter get() {
    // The provider get calls run left to right as arguments, so a provider that throws stops the
    // later ones from being asked. A null presenter from the module throws a NullPointerException
    // with the given message instead of being returned.
    return Preconditions.checkNotNull(
        module.create(subscriptionServiceProvider.get(), sessionManagerProvider.get(),
            remoteConfigManagerProvider.get(), abTestServiceProvider.get(), offlineServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PricingTablePresenter> create(PricingTablePresenterFactory module,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfigService> remoteConfigManagerProvider,
      Provider<AbTestRepository> abTestServiceProvider,
      Provider<OfflineCourseService> offlineServiceProvider) {
    return new PricingTableModule_PricingTablePresenterFactory(module, subscriptionServiceProvider,
        sessionManagerProvider, remoteConfigManagerProvider, abTestServiceProvider, offlineServiceProvider);
  }
}
