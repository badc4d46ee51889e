/*
 * Produces a PreparingAppViewModel by calling createPreparingAppViewModel on the
 * PreparingAppModule stored as harness, needing no other dependencies. A null result raises a
 * NullPointerException instead of being returned.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding;

import dagger.internal.Factory;

public final class OnboardingRouterFactory implements Factory<PreparingAppViewModel> {
  private final PreparingAppModule harness;

  public OnboardingRouterFactory(PreparingAppModule harness) { 
    this.harness = harness;
  }

  public static Factory<PreparingAppViewModel> create(PreparingAppModule harness) {  
    return new OnboardingRouterFactory(harness);
  }

  @Override 
  public PreparingAppViewModel get() {  
    PreparingAppViewModel result =  harness.createPreparingAppViewModel();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    }
    return result;
  }
}
