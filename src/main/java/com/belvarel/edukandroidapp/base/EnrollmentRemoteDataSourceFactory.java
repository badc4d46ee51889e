/*
 * Creates an EnrollmentRemoteDataSource from a Retrofit via NetworkModule. The Retrofit arrives
 * through a Provider, which defers building it until the data source is actually requested.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.EnrollmentRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class EnrollmentRemoteDataSourceFactory implements Factory<EnrollmentRemoteDataSource> {
  private final NetworkModule module;
  /**
   * This field is a deferred Retrofit source, and get() reads it once per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EnrollmentRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnrollmentRemoteDataSource get() {
    // The Retrofit is resolved first and then passed to the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEnrollmentRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnrollmentRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EnrollmentRemoteDataSourceFactory(module, retrofitProvider);
  }
}
