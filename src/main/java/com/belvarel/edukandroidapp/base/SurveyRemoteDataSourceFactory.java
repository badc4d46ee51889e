/*
 * Produces a SurveyRemoteDataSource, imported from a feature package unlike the other data sources
 * here, by passing a Retrofit to NetworkModule. The Retrofit comes through a Provider and is
 * resolved at get() time.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SurveyRemoteDataSourceFactory implements Factory<SurveyRemoteDataSource> {
  private final NetworkModule module;
  /**
   * This provider is not read at construction but is consulted on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public SurveyRemoteDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyRemoteDataSource get() {
    // A null from the module results in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSurveyRemoteDataSource(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SurveyRemoteDataSource> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SurveyRemoteDataSourceFactory(module, retrofitProvider);
  }
}
