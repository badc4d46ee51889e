/*
 * Returns a UserRemoteDataSource built by NetworkModule from a Retrofit. Holding the Retrofit
 * behind a Provider defers its resolution until get() actually runs.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.UserRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final NetworkModule module;
  /**
   * This provider is read once for each get() and never stored resolved.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // A null data source from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserRemoteDataSourceFactory(module, retrofitProvider);
  }
}
