/*
 * Fills five fields of a StartActivity from Dagger providers. The constructor, or the static
 * create factory, stores one Provider per dependency. injectMembers later pulls a value from each
 * provider and assigns it straight to the matching activity field. Nothing is cached here, so each
 * injectMembers call asks every provider again. Whether that yields a shared or a fresh object
 * depends on how each provider is bound.
 */
package com.belvarel.edukandroidapp;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.AttributionStore;
import com.belvarel.edukandroidapp.data.services.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserRepository> serviceProvider;

  private final Provider<AbTestRepository> authServiceProvider;

  private final Provider<AttributionStore> sessionServiceProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public StartActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<UserRepository> serviceProvider, Provider<AbTestRepository> authServiceProvider,
      Provider<AttributionStore> sessionServiceProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserRepository> serviceProvider, Provider<AbTestRepository> authServiceProvider,
      Provider<AttributionStore> sessionServiceProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new StartActivity_MembersInjector(sessionManagerProvider, serviceProvider, authServiceProvider, sessionServiceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider's get is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order sessionManager, dataService, abTestService, settingsService,
    // tracker. If a provider throws, the fields before it are already assigned and the later ones
    // stay untouched.
    instance.sessionManager = sessionManagerProvider.get();
    instance.dataService = serviceProvider.get();
    instance.abTestService = authServiceProvider.get();
    instance.settingsService = sessionServiceProvider.get();
    instance.tracker = analyticsProvider.get();
  }
}
