/*
 * Assigns the chatOnboardingViewModel field of a ChatOnboardingActivity from a Provider of
 * ChatOnboardingPresenter. The activity therefore receives whatever that provider returns at
 * injection time, and create just wraps the constructor.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatOnboardingActivity_MembersInjector implements MembersInjector<ChatOnboardingActivity> {
  private final Provider<ChatOnboardingPresenter> provider;

  public ChatOnboardingActivity_MembersInjector(Provider<ChatOnboardingPresenter> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<ChatOnboardingActivity> create(Provider<ChatOnboardingPresenter> provider) {    
    return new ChatOnboardingActivity_MembersInjector(provider);
  }

  @Override 
  public void injectMembers(ChatOnboardingActivity instance) {
    if (instance == null) {
      // Thrown before the provider runs, so a null activity never triggers presenter construction.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.chatOnboardingViewModel = provider.get();
  }
}
