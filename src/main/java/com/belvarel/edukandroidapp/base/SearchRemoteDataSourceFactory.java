/*
 * Returns a SearchRemoteDataSource made by NetworkModule from a Retrofit. Because the Retrofit is
 * held through a Provider, it is only obtained when get() is invoked.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.SearchRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchRemoteDataSourceFactory implements Factory<SearchRemoteDataSource> {
  private final NetworkModule module;
  /**
   * Stays unresolved until get(), which reads it on each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SearchRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    // Rejects a null module result with NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        module.provideSearchRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchRemoteDataSourceFactory(module, retrofitProvider);
  }
}
