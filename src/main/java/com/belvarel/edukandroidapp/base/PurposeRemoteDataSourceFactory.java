/*
 * Produces a PurposeRemoteDataSource from a Retrofit via NetworkModule. The Retrofit is kept as a
 * Provider, so its resolution waits until get() asks for the data source.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.PurposeRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PurposeRemoteDataSourceFactory implements Factory<PurposeRemoteDataSource> {
  private final NetworkModule module;
  /**
   * Nothing is resolved at construction, because get() reads this provider on each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PurposeRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurposeRemoteDataSource get() {
    // A null data source from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePurposeRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurposeRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PurposeRemoteDataSourceFactory(module, retrofitProvider);
  }
}
