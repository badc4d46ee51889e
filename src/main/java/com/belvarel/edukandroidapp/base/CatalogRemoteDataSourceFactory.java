/*
 * Builds a CatalogRemoteDataSource from a Retrofit instance through NetworkModule. The Retrofit is
 * held as a Provider, so it is resolved only when the data source is requested.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.CatalogRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CatalogRemoteDataSourceFactory implements Factory<CatalogRemoteDataSource> {
  private final NetworkModule module;
  /**
   * Stored unresolved, and get() pulls a Retrofit from it on each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CatalogRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogRemoteDataSource get() {
    // The Retrofit is fetched first and then handed to the module, and a null data source throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCatalogRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CatalogRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CatalogRemoteDataSourceFactory(module, retrofitProvider);
  }
}
