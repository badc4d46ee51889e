/*
 * Produces a CertificationRemoteDataSource by passing a Retrofit to
 * NetworkModule.provideCertificationRemoteDataSource. Because the Retrofit comes from a Provider,
 * it is looked up only at get() time, not when the factory is built.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CertificationRemoteDataSourceFactory implements Factory<CertificationRemoteDataSource> {
  private final NetworkModule module;
  /**
   * This field holds a deferred source for the Retrofit that the module method receives.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CertificationRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CertificationRemoteDataSource get() {
    // Each call fetches a Retrofit and invokes the module, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCertificationRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificationRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CertificationRemoteDataSourceFactory(module, retrofitProvider);
  }
}
