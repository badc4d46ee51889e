/*
 * Supplies an AbTestRemoteDataSource for Dagger: get() pulls a Retrofit from the injected provider
 * and hands it to the NetworkModule method, rejecting a null result. create is a static shortcut
 * to the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.AbTestRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AbTestDataSourceFactory implements Factory<AbTestRemoteDataSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AbTestDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AbTestRemoteDataSource get() {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(module.provideAbTestRemoteDataSource(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbTestRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AbTestDataSourceFactory(module, retrofitProvider);
  }
}
