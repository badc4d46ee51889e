/*
 * Produces a CheckoutPresenter by collecting a SessionManager, a UserRepository, a
 * SubscriptionService and an AnalyticsManager from their providers and passing them to
 * CheckoutModule.createCheckoutViewModel. The constructor and create only keep references. The
 * dependencies are resolved again on every get call, and the result is checked for null before it
 * is returned. Because a Dagger Factory is also a Provider, this factory has the type that
 * CheckoutActivityMembersInjector.create accepts.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.SubscriptionService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Factory<CheckoutPresenter> {
  private final CheckoutModule module;
  private final Provider<SessionManager> userPreferencesProvider;
  private final Provider<UserRepository> sessionProvider;
  private final Provider<SubscriptionService> paymentServiceProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  public CheckoutPresenterFactory(CheckoutModule module,
      Provider<SessionManager> userPreferencesProvider,
      Provider<UserRepository> sessionProvider, Provider<SubscriptionService> paymentServiceProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<CheckoutPresenter> create(CheckoutModule module,
      Provider<SessionManager> userPreferencesProvider,
      Provider<UserRepository> sessionProvider, Provider<SubscriptionService> paymentServiceProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new CheckoutPresenterFactory(module, userPreferencesProvider, sessionProvider,
        paymentServiceProvider, analyticsProvider);
  }

  @Override
  public CheckoutPresenter get() {
    // The arguments follow the module's parameter order: SessionManager, UserRepository,
    // SubscriptionService, AnalyticsManager. If the module signature changes, this call must
    // change to match.
    CheckoutPresenter provided =
        module.createCheckoutViewModel(userPreferencesProvider.get(), sessionProvider.get(),
        paymentServiceProvider.get(), analyticsProvider.get());
    // Refusing null keeps the rule that get never hands out a missing presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
