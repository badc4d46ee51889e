/*
 * Returns an NpsRemoteDataSource built by NetworkModule from a Retrofit. The Retrofit is obtained
 * through a Provider, so it is requested only when get() executes.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.NpsRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NpsRemoteDataSourceFactory implements Factory<NpsRemoteDataSource> {
  private final NetworkModule module;
  /**
   * Read once per get() call and never stored resolved.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NpsRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NpsRemoteDataSource get() {
    // The Retrofit is fetched before the module call, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNpsRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NpsRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NpsRemoteDataSourceFactory(module, retrofitProvider);
  }
}
