/*
 * Supplies a SurveyResultPresenter on each get() by asking
 * SurveyModule.provideSurveyResultPresenter to build one from a SurveyRepository and a
 * SessionManager taken from their providers. The module held in presenterFactory is the object
 * whose method builds the presenter; this class only passes provider values to it and checks the
 * result for null.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyResultPresenter;
import com.belvarel.edukandroidapp.entrepreneur.survey.data.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SurveyPresenterFactory implements Factory<SurveyResultPresenter> {
  private final SurveyModule presenterFactory;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<SessionManager> appDataProvider;

  public SurveyPresenterFactory(
      SurveyModule presenterFactory,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SessionManager> appDataProvider) {
    this.presenterFactory = presenterFactory;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public SurveyResultPresenter get() {
    // The repository provider is read before the session provider, matching the module method's
    // parameter order.
    SurveyResultPresenter provided =
        presenterFactory.provideSurveyResultPresenter(
            surveyRepositoryProvider.get(), appDataProvider.get());
    // A null presenter from the module fails fast here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SurveyResultPresenter> create(
      SurveyModule presenterFactory,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SessionManager> appDataProvider) {
    return new SurveyPresenterFactory(
        presenterFactory, surveyRepositoryProvider, appDataProvider);
  }
}
