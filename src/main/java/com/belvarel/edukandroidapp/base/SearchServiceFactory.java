/*
 * Supplies a SearchService built by ServiceModule.provideSearchService from a
 * SearchRemoteDataSource, a CategoryService and an EnrollmentService. Each get() call queries the
 * three providers in that order, passes the values to the module method and refuses a null result
 * with a NullPointerException. create is a static alias for the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.SearchRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchServiceFactory implements Factory<SearchService> {
  private final ServiceModule module;

  private final Provider<SearchRemoteDataSource> remoteDataSourceProvider;

  /**
   * Yields the CategoryService, the second module argument.
   */
  private final Provider<CategoryService> sessionStoreProvider;

  /**
   * Yields the EnrollmentService, the third module argument.
   */
  private final Provider<EnrollmentService> configStoreProvider;

  public SearchServiceFactory(ServiceModule module,
      Provider<SearchRemoteDataSource> remoteDataSourceProvider,
      Provider<CategoryService> sessionStoreProvider,
      Provider<EnrollmentService> configStoreProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public SearchService get() {
    // Nothing is kept between calls: every get() asks each provider again and calls the module
    // method again.
    return Preconditions.checkNotNull(module.provideSearchService(remoteDataSourceProvider.get(), sessionStoreProvider.get(), configStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchService> create(ServiceModule module,
      Provider<SearchRemoteDataSource> remoteDataSourceProvider,
      Provider<CategoryService> sessionStoreProvider,
      Provider<EnrollmentService> configStoreProvider) {
    return new SearchServiceFactory(module, remoteDataSourceProvider, sessionStoreProvider, configStoreProvider);
  }
}
