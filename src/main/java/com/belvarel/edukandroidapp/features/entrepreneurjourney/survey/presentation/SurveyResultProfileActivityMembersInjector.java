/*
 * Injects a SurveyResultPresenter into the presenter field of a SurveyResultProfileActivity,
 * taking one value from the provider held since construction each time injectMembers runs.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyResultProfileActivityMembersInjector implements MembersInjector<SurveyResultProfileActivity> {
  private final Provider<SurveyResultPresenter> presenterProvider;

  public SurveyResultProfileActivityMembersInjector(
      Provider<SurveyResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyResultProfileActivity> create(
      Provider<SurveyResultPresenter> presenterProvider) {
    return new SurveyResultProfileActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyResultProfileActivity instance) {
    // Rejects a null activity with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
