/*
 * Builds a SurveyRepository on each get() call by taking a SurveyRemoteDataSource and a
 * UserRepository from their providers and passing both to
 * ServiceModule.provideSurveyFormRepository. The module instance and the two providers are fixed
 * at construction and only read in get(), so each call reuses the same module but asks the
 * providers again.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.services.UserRepository;
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyRemoteDataSource;
import com.belvarel.edukandroidapp.entrepreneur.survey.data.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final ServiceModule module;

  private final Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;

  private final Provider<UserRepository> dataServiceProvider;

  public SurveyRepositoryFactory(
      ServiceModule module,
      Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider,
      Provider<UserRepository> dataServiceProvider) {
    this.module = module;
    this.surveyRemoteDataSourceProvider = surveyRemoteDataSourceProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public SurveyRepository get() {
    // Both providers are queried once per call, in the order of the module method's parameters.
    SurveyRepository provided =
        module.provideSurveyFormRepository(
            surveyRemoteDataSourceProvider.get(), dataServiceProvider.get());
    // A null from the module fails here as a NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SurveyRepository> create(
      ServiceModule module,
      Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider,
      Provider<UserRepository> dataServiceProvider) {
    return new SurveyRepositoryFactory(
        module, surveyRemoteDataSourceProvider, dataServiceProvider);
  }
}
