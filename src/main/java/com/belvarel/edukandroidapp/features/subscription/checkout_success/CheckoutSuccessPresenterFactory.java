/*
 * Creates a CheckoutSuccessViewModel for Dagger by fetching a SessionManager and a UserRepository
 * and passing them to CheckoutSuccessModule.provideCheckoutSuccessViewModel. Construction only
 * captures the module and the two providers. The dependencies are resolved on every get call, and
 * a null from the module is turned into an exception.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutSuccessPresenterFactory implements Factory<CheckoutSuccessViewModel> {
  private final CheckoutSuccessModule module;
  private final Provider<SessionManager> userPreferencesProvider;
  private final Provider<UserRepository> sessionProvider;

  public CheckoutSuccessPresenterFactory(CheckoutSuccessModule module,
      Provider<SessionManager> userPreferencesProvider,
      Provider<UserRepository> sessionProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static Factory<CheckoutSuccessViewModel> create(CheckoutSuccessModule module,
      Provider<SessionManager> userPreferencesProvider,
      Provider<UserRepository> sessionProvider) {
    return new CheckoutSuccessPresenterFactory(module, userPreferencesProvider, sessionProvider);
  }

  @Override
  public CheckoutSuccessViewModel get() {
    // The SessionManager from userPreferencesProvider goes first and the UserRepository from
    // sessionProvider second, matching the module method's parameter order.
    CheckoutSuccessViewModel provided =
        module.provideCheckoutSuccessViewModel(userPreferencesProvider.get(),
        sessionProvider.get());
    // Rejecting null here keeps the rule that get never returns null for this non-nullable
    // binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
