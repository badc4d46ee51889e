/*
 * Supplies the FacebookLoginService for onboarding by passing each get call to
 * PresentationModule.provideFacebookService, with no providers of its own.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation;

import com.belvarel.edukandroidapp.data.services.FacebookLoginService;
import dagger.internal.Factory;

public final class OnboardingServiceFactory implements Factory<FacebookLoginService> {
  private final PresentationModule module;

  public OnboardingServiceFactory(PresentationModule module) {
    this.module = module;
  }

  public static Factory<FacebookLoginService> create(PresentationModule module) {
    return new OnboardingServiceFactory(module);
  }

  @Override
  public FacebookLoginService get() {
    FacebookLoginService provided = module.provideFacebookService();
    // A null from the module method throws instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
