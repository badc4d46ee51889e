/*
 * Supplies a FormEngineRepository from ServiceModule.provideSurveyFormEngine, which receives a
 * SurveyRemoteDataSource and a UserRepository. On each get() call the remote data source provider
 * is queried first, then the UserRepository provider, and a null result from the module raises a
 * NullPointerException. create returns a new factory over the same module and providers.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.services.UserRepository;
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyRemoteDataSource;
import com.belvarel.edukandroidapp.formengine.FormEngineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SurveyFormFactory implements Factory<FormEngineRepository> {
  private final ServiceModule module;

  private final Provider<SurveyRemoteDataSource> remoteDataSourceProvider;

  /**
   * Yields the UserRepository, the module method's second argument.
   */
  private final Provider<UserRepository> userServiceProvider;

  public SurveyFormFactory(ServiceModule module,
      Provider<SurveyRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userServiceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FormEngineRepository get() {
    // Both dependencies are requested again on every call; nothing is kept between calls.
    return Preconditions.checkNotNull(module.provideSurveyFormEngine(remoteDataSourceProvider.get(), userServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormEngineRepository> create(ServiceModule module,
      Provider<SurveyRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userServiceProvider) {
    return new SurveyFormFactory(module, remoteDataSourceProvider, userServiceProvider);
  }
}
