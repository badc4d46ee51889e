/*
 * Fills the preparingAppViewModel field of a PreparingAppActivity from a Provider of
 * PreparingAppViewModel, calling get once for each injectMembers call; create is a static
 * alternative to the constructor.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PreparingAppActivity_MembersInjector implements MembersInjector<PreparingAppActivity> {
  private final Provider<PreparingAppViewModel> provider;

  public PreparingAppActivity_MembersInjector(Provider<PreparingAppViewModel> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<PreparingAppActivity> create(Provider<PreparingAppViewModel> provider) {    
    return new PreparingAppActivity_MembersInjector(provider);
  }

  @Override 
  public void injectMembers(PreparingAppActivity instance) {
    // Null targets are rejected up front, so the provider is never asked for a view model that
    // could not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preparingAppViewModel = provider.get();
  }
}
