/*
 * Builds a PresentationViewModel for Dagger by taking one instance from each of four providers and
 * passing them to PresentationModule.providePresentationViewModel. The constructor and the static
 * create method only store the module and the providers. Nothing is resolved until get is called,
 * and every get call asks all four providers again. Whether the view model or its dependencies are
 * shared between calls therefore depends on those providers, not on this class.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.FacebookLoginService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<PresentationViewModel> {
  private final PresentationModule module;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<UserRepository> sessionProvider;
  private final Provider<FacebookLoginService> serviceProvider;
  private final Provider<SessionManager> userPreferencesProvider;

  public OnboardingPresenterFactory(PresentationModule module,
      Provider<AnalyticsManager> analyticsProvider, Provider<UserRepository> sessionProvider,
      Provider<FacebookLoginService> serviceProvider,
      Provider<SessionManager> userPreferencesProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static Factory<PresentationViewModel> create(PresentationModule module,
      Provider<AnalyticsManager> analyticsProvider, Provider<UserRepository> sessionProvider,
      Provider<FacebookLoginService> serviceProvider,
      Provider<SessionManager> userPreferencesProvider) {
    return new OnboardingPresenterFactory(module, analyticsProvider, sessionProvider,
        serviceProvider, userPreferencesProvider);
  }

  @Override
  public PresentationViewModel get() {
    // The providers are queried left to right in the module method's parameter order:
    // AnalyticsManager, then the UserRepository from sessionProvider, then FacebookLoginService,
    // then the SessionManager from userPreferencesProvider.
    PresentationViewModel provided =
        module.providePresentationViewModel(analyticsProvider.get(), sessionProvider.get(),
        serviceProvider.get(), userPreferencesProvider.get());
    // A null from the module is turned into a NullPointerException here, so callers of get never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
