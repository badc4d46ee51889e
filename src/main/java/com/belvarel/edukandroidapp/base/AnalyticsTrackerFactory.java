/*
 * Builds an AnalyticsManager from five dependencies: on each get() it asks every held provider for
 * a value and passes all five to ServiceModule.provideAnalyticsManager. The providers are queried
 * one after another in argument order, remote config first and the SessionManager last, before the
 * module method runs. A null result is rejected with a NullPointerException, and create does
 * nothing beyond calling the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.analytics.AppsFlyerAnalyticsTracker;
import com.belvarel.edukandroidapp.data.analytics.FirebaseAnalyticsTracker;
import com.belvarel.edukandroidapp.data.analytics.RemoteAnalyticsTracker;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsManager> {
  private final ServiceModule module;

  private final Provider<RemoteConfigService> analyticsServiceProvider;

  /**
   * Yields the RemoteAnalyticsTracker, the module method's second argument.
   */
  private final Provider<RemoteAnalyticsTracker> eventLoggerProvider;

  /**
   * Yields the FirebaseAnalyticsTracker, passed third.
   */
  private final Provider<FirebaseAnalyticsTracker> sessionTrackerProvider;

  /**
   * Yields the AppsFlyerAnalyticsTracker, passed fourth.
   */
  private final Provider<AppsFlyerAnalyticsTracker> screenTrackerProvider;

  /**
   * Yields the SessionManager, passed last.
   */
  private final Provider<SessionManager> dataRepositoryProvider;

  public AnalyticsTrackerFactory(ServiceModule module,
      Provider<RemoteConfigService> analyticsServiceProvider,
      Provider<RemoteAnalyticsTracker> eventLoggerProvider,
      Provider<FirebaseAnalyticsTracker> sessionTrackerProvider,
      Provider<AppsFlyerAnalyticsTracker> screenTrackerProvider,
      Provider<SessionManager> dataRepositoryProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AnalyticsManager get() {
    // If any provider throws, the later providers and the module method are never reached; a null
    // from the module method raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideAnalyticsManager(analyticsServiceProvider.get(), eventLoggerProvider.get(), sessionTrackerProvider.get(), screenTrackerProvider.get(), dataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsManager> create(ServiceModule module,
      Provider<RemoteConfigService> analyticsServiceProvider,
      Provider<RemoteAnalyticsTracker> eventLoggerProvider,
      Provider<FirebaseAnalyticsTracker> sessionTrackerProvider,
      Provider<AppsFlyerAnalyticsTracker> screenTrackerProvider,
      Provider<SessionManager> dataRepositoryProvider) {
    return new AnalyticsTrackerFactory(module, analyticsServiceProvider, eventLoggerProvider, sessionTrackerProvider, screenTrackerProvider, dataRepositoryProvider);
  }
}
