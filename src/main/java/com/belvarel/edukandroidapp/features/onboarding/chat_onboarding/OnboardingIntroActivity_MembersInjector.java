/*
 * Injects an OnboardingIntroViewModel into the onboardingIntroViewModel field of an
 * OnboardingIntroActivity. It calls the stored Provider once per injectMembers call, so repeated
 * injections each take whatever the provider returns then.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnboardingIntroActivity_MembersInjector implements MembersInjector<OnboardingIntroActivity> {
  private final Provider<OnboardingIntroViewModel> provider;

  public OnboardingIntroActivity_MembersInjector(Provider<OnboardingIntroViewModel> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<OnboardingIntroActivity> create(Provider<OnboardingIntroViewModel> provider) {    
    return new OnboardingIntroActivity_MembersInjector(provider);
  }

  @Override 
  public void injectMembers(OnboardingIntroActivity instance) {
    // A null activity stops injection with an exception before any view model is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.onboardingIntroViewModel = provider.get();
  }
}
