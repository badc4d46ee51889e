/*
 * Creates a TrackerRemoteDataSource from a Retrofit via NetworkModule. The Retrofit is held as a
 * Provider, so its lookup is deferred until get() is called.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.TrackerRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TrackerRemoteDataSourceFactory implements Factory<TrackerRemoteDataSource> {
  private final NetworkModule module;
  /**
   * This field is a deferred Retrofit source that get() reads on each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TrackerRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackerRemoteDataSource get() {
    // The Retrofit is resolved before the module runs, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrackerRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackerRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrackerRemoteDataSourceFactory(module, retrofitProvider);
  }
}
