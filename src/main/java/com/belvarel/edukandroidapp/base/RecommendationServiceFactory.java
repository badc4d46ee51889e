/*
 * Supplies a RecommendationService by combining a RecommendationRemoteDataSource, a
 * CategoryService and an EnrollmentService through ServiceModule.provideRecommendationService. On
 * each get() call the three providers are asked in that order, their values are passed straight
 * through, and a null service from the module is rejected with a NullPointerException. create
 * builds the same factory as the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.RecommendationRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.RecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommendationServiceFactory implements Factory<RecommendationService> {
  private final ServiceModule module;

  private final Provider<RecommendationRemoteDataSource> remoteDataSourceProvider;

  /**
   * Yields the CategoryService, passed as the module method's second argument.
   */
  private final Provider<CategoryService> sessionStoreProvider;

  /**
   * Yields the EnrollmentService, passed third.
   */
  private final Provider<EnrollmentService> cacheStoreProvider;

  public RecommendationServiceFactory(ServiceModule module,
      Provider<RecommendationRemoteDataSource> remoteDataSourceProvider,
      Provider<CategoryService> sessionStoreProvider,
      Provider<EnrollmentService> cacheStoreProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public RecommendationService get() {
    // Provider values are not kept here, so every get() queries all three providers again.
    return Preconditions.checkNotNull(module.provideRecommendationService(remoteDataSourceProvider.get(), sessionStoreProvider.get(), cacheStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendationService> create(ServiceModule module,
      Provider<RecommendationRemoteDataSource> remoteDataSourceProvider,
      Provider<CategoryService> sessionStoreProvider,
      Provider<EnrollmentService> cacheStoreProvider) {
    return new RecommendationServiceFactory(module, remoteDataSourceProvider, sessionStoreProvider, cacheStoreProvider);
  }
}
