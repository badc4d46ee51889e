/*
 * Builds a SubscriptionRemoteDataSource by giving a Retrofit to NetworkModule. The Retrofit is
 * reached through a Provider, so it is resolved only when get() is called, not when this factory
 * is made.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.SubscriptionRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SubscriptionRemoteDataSourceFactory implements Factory<SubscriptionRemoteDataSource> {
  private final NetworkModule module;
  /**
   * This field holds the Retrofit lazily, and it is read anew on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionRemoteDataSource get() {
    // The Retrofit is obtained, then passed to the module, and a null data source throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubscriptionRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionRemoteDataSourceFactory(module, retrofitProvider);
  }
}
