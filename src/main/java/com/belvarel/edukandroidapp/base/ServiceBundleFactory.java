/*
 * Creates the services-package AbTestRepository by passing four dependencies to
 * ServiceModule.provideAbTestService: an AbTestRemoteDataSource, an entities-package
 * AbTestRepository, a CacheManager and an AnalyticsManager. Two distinct types share the
 * AbTestRepository simple name, so the input one is written fully qualified throughout. All inputs
 * are Providers, resolved only when get() runs.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.datasources.remote.AbTestRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.CacheManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceBundleFactory implements Factory<AbTestRepository> {
  private final ServiceModule module;

  private final Provider<AbTestRemoteDataSource> abTestDataSourceProvider;

  /**
   * This is the entities-package type, distinct from the AbTestRepository this factory returns,
   * since the import covers only the services one.
   */
  private final Provider<com.belvarel.edukandroidapp.data.models.entities.AbTestRepository> appConfigProvider;

  private final Provider<CacheManager> cacheServiceProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  public ServiceBundleFactory(ServiceModule module,
      Provider<AbTestRemoteDataSource> abTestDataSourceProvider,
      Provider<com.belvarel.edukandroidapp.data.models.entities.AbTestRepository> appConfigProvider,
      Provider<CacheManager> cacheServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.module = module;
    this.abTestDataSourceProvider = abTestDataSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AbTestRepository get() {
    // Providers are read left to right in parameter order, each on every call. The module's result
    // is null-checked, and a null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAbTestService(abTestDataSourceProvider.get(), appConfigProvider.get(), cacheServiceProvider.get(), analyticsTrackerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Providers are forwarded by position, so this parameter order must match the constructor
   * exactly.
   */
  public static Factory<AbTestRepository> create(ServiceModule module,
      Provider<AbTestRemoteDataSource> abTestDataSourceProvider,
      Provider<com.belvarel.edukandroidapp.data.models.entities.AbTestRepository> appConfigProvider,
      Provider<CacheManager> cacheServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    return new ServiceBundleFactory(module, abTestDataSourceProvider, appConfigProvider, cacheServiceProvider, analyticsTrackerProvider);
  }
}
