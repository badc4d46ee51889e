/*
 * Builds an EarlyRenewalViewModel for Dagger by resolving a SubscriptionService, a UserRepository
 * and a SessionManager and passing them to RenewalViewModelFactory.createRenewalViewModel, which
 * acts as the module here. The static create method and the constructor only keep the references.
 * Each get call queries all three providers again and then refuses a null result. The resulting
 * factory is itself a Provider<EarlyRenewalViewModel>, the type that
 * EarlyRenewalActivityMembersInjector.create accepts.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.SubscriptionService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EarlyRenewalPresenterFactory implements Factory<EarlyRenewalViewModel> {
  private final RenewalViewModelFactory module;
  private final Provider<SubscriptionService> paymentServiceProvider;
  private final Provider<UserRepository> sessionProvider;
  private final Provider<SessionManager> userPreferencesProvider;

  public EarlyRenewalPresenterFactory(RenewalViewModelFactory module,
      Provider<SubscriptionService> paymentServiceProvider,
      Provider<UserRepository> sessionProvider,
      Provider<SessionManager> userPreferencesProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
    this.sessionProvider = sessionProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static Factory<EarlyRenewalViewModel> create(RenewalViewModelFactory module,
      Provider<SubscriptionService> paymentServiceProvider,
      Provider<UserRepository> sessionProvider,
      Provider<SessionManager> userPreferencesProvider) {
    return new EarlyRenewalPresenterFactory(module, paymentServiceProvider, sessionProvider,
        userPreferencesProvider);
  }

  @Override
  public EarlyRenewalViewModel get() {
    // The arguments go in the order SubscriptionService, UserRepository from sessionProvider, then
    // SessionManager from userPreferencesProvider, which must match createRenewalViewModel's
    // parameters.
    EarlyRenewalViewModel provided =
        module.createRenewalViewModel(paymentServiceProvider.get(), sessionProvider.get(),
        userPreferencesProvider.get());
    // A null from createRenewalViewModel throws here instead of reaching the activity.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
