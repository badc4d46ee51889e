/*
 * Dagger factory that yields a RemoteAnalyticsTracker. It passes the tracker remote data source
 * and the AndroidX WorkManager, both taken from providers, to
 * ServiceModule.provideEdukAnalyticsTracker. Nothing is cached, so each get() calls the module
 * again.
 */
package com.belvarel.edukandroidapp.base;

import androidx.work.WorkManager;

import com.belvarel.edukandroidapp.data.analytics.RemoteAnalyticsTracker;
import com.belvarel.edukandroidapp.data.datasources.remote.TrackerRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerAnalyticsFactory implements Factory<RemoteAnalyticsTracker> {
  private final ServiceModule module;

  private final Provider<TrackerRemoteDataSource> trackerDataSourceProvider;

  /**
   * Supplies the WorkManager given as the module's second argument.
   */
  private final Provider<WorkManager> workManagerProvider;

  public TrackerAnalyticsFactory(ServiceModule module,
      Provider<TrackerRemoteDataSource> trackerDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.module = module;
    this.trackerDataSourceProvider = trackerDataSourceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RemoteAnalyticsTracker get() {
    // The data source provider is queried before the WorkManager provider. A null tracker throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEdukAnalyticsTracker(trackerDataSourceProvider.get(), workManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that mirrors the constructor.
   */
  public static Factory<RemoteAnalyticsTracker> create(
      ServiceModule module,
      Provider<TrackerRemoteDataSource> trackerDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new TrackerAnalyticsFactory(module, trackerDataSourceProvider, workManagerProvider);
  }
}
