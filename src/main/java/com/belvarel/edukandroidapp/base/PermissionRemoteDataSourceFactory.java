/*
 * Creates a PermissionRemoteDataSource by passing a Retrofit to NetworkModule. The Retrofit sits
 * behind a Provider, so building this factory does not build or look up any Retrofit.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.PermissionRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PermissionRemoteDataSourceFactory implements Factory<PermissionRemoteDataSource> {
  private final NetworkModule module;
  /**
   * A deferred source of the Retrofit, consulted afresh on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public PermissionRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PermissionRemoteDataSource get() {
    // A null from the module is rejected here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.providePermissionRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PermissionRemoteDataSourceFactory(module, retrofitProvider);
  }
}
