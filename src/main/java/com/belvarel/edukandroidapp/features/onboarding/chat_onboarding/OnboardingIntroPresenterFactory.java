/*
 * Creates an OnboardingIntroViewModel by fetching an AnalyticsManager from its provider and
 * passing it to the createViewModel method of the OnboardingIntroViewModelFactory module. Each get
 * asks the provider again, and a null from the module is raised as a NullPointerException rather
 * than returned.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingIntroPresenterFactory implements Factory<OnboardingIntroViewModel> {
  private final OnboardingIntroViewModelFactory module;
  private final Provider<com.belvarel.edukandroidapp.data.analytics.AnalyticsManager> analyticsProvider;

  public OnboardingIntroPresenterFactory(OnboardingIntroViewModelFactory module, 
      Provider<com.belvarel.edukandroidapp.data.analytics.AnalyticsManager> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<OnboardingIntroViewModel> create(OnboardingIntroViewModelFactory module, 
      Provider<com.belvarel.edukandroidapp.data.analytics.AnalyticsManager> analyticsProvider) {  
    return new OnboardingIntroPresenterFactory(module, analyticsProvider);
  }

  @Override 
  public OnboardingIntroViewModel get() {  
    // The analytics value is obtained when get runs, not at construction, so the provider is only
    // consulted once a view model is actually requested.
    OnboardingIntroViewModel result =  module.createViewModel(analyticsProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    }
    return result;
  }
}
