/*
 * Produces a CourseService by calling ServiceModule.provideCatalogService with five dependencies:
 * a SessionManager, an EnrollmentService, a CatalogRemoteDataSource, a CategoryService and an
 * AnalyticsManager. Each is held behind a Provider and resolved only when get() runs, so
 * constructing this factory does no work. The CatalogRemoteDataSource input is the type
 * CatalogRemoteDataSourceFactory returns.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.datasources.remote.CatalogRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserServiceFactory implements Factory<CourseService> {
  private final ServiceModule module;

  private final Provider<SessionManager> dataStoreProvider;

  /**
   * Its type is EnrollmentService, and it fills the second argument of provideCatalogService.
   */
  private final Provider<EnrollmentService> authServiceProvider;

  private final Provider<CatalogRemoteDataSource> catalogDataSourceProvider;

  /**
   * Its type is CategoryService, and it fills the fourth argument.
   */
  private final Provider<CategoryService> paymentServiceProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  public UserServiceFactory(ServiceModule module,
      Provider<SessionManager> dataStoreProvider,
      Provider<EnrollmentService> authServiceProvider,
      Provider<CatalogRemoteDataSource> catalogDataSourceProvider,
      Provider<CategoryService> paymentServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.authServiceProvider = authServiceProvider;
    this.catalogDataSourceProvider = catalogDataSourceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CourseService get() {
    // Arguments are evaluated left to right, so the five providers are read in field order on
    // every call, and a null CourseService throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCatalogService(dataStoreProvider.get(), authServiceProvider.get(), catalogDataSourceProvider.get(), paymentServiceProvider.get(), analyticsTrackerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Providers are forwarded by position to the constructor, so callers must pass them in exactly
   * this order.
   */
  public static Factory<CourseService> create(ServiceModule module,
      Provider<SessionManager> dataStoreProvider,
      Provider<EnrollmentService> authServiceProvider,
      Provider<CatalogRemoteDataSource> catalogDataSourceProvider,
      Provider<CategoryService> paymentServiceProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    return new UserServiceFactory(module, dataStoreProvider, authServiceProvider, catalogDataSourceProvider, paymentServiceProvider, analyticsTrackerProvider);
  }
}
