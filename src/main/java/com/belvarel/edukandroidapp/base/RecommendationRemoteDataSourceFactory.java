/*
 * Builds a RecommendationRemoteDataSource by passing a Retrofit to NetworkModule. The Retrofit
 * comes from a Provider, which postpones its lookup until get() runs rather than at factory
 * creation.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.RecommendationRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RecommendationRemoteDataSourceFactory implements Factory<RecommendationRemoteDataSource> {
  private final NetworkModule module;
  /**
   * The deferred Retrofit source, which get() reads each time it is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RecommendationRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationRemoteDataSource get() {
    // The Retrofit is fetched first and then given to the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecommendationRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendationRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RecommendationRemoteDataSourceFactory(module, retrofitProvider);
  }
}
