/*
 * Creates a SignUpViewModel through SignUpModule.createViewModel, feeding it a UserRepository, a
 * FacebookLoginService, an AbTestRepository and a SessionManager taken from four Providers.
 * Construction only stores the module and the Providers. Each get() fetches all four values again
 * and checks the module's result for null.
 */
package com.belvarel.edukandroidapp.features.account.signup;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.FacebookLoginService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpViewModel> {
  private final SignUpModule module;

  private final Provider<UserRepository> accountServiceProvider;

  private final Provider<FacebookLoginService> signUpServiceProvider;

  private final Provider<AbTestRepository> validationServiceProvider;

  private final Provider<SessionManager> userSessionProvider;

  /**
   * Parameters are stored unchanged, and create passes them through in the same order, so both
   * signatures must stay aligned when a dependency is added or removed.
   */
  public SignUpPresenterFactory(SignUpModule module, Provider<UserRepository> accountServiceProvider,
                                Provider<FacebookLoginService> signUpServiceProvider, Provider<AbTestRepository> validationServiceProvider,
                                Provider<SessionManager> userSessionProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.signUpServiceProvider = signUpServiceProvider;
    this.validationServiceProvider = validationServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Values are fetched in the order UserRepository, FacebookLoginService, AbTestRepository,
    // SessionManager, matching createViewModel's parameter positions. A null result is turned into
    // a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.createViewModel(accountServiceProvider.get(),
            signUpServiceProvider.get(),
            validationServiceProvider.get(),
            userSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpViewModel> create(SignUpModule module,
                                                Provider<UserRepository> accountServiceProvider, Provider<FacebookLoginService> signUpServiceProvider,
                                                Provider<AbTestRepository> validationServiceProvider, Provider<SessionManager> userSessionProvider) {
    return new SignUpPresenterFactory(module, accountServiceProvider, signUpServiceProvider, validationServiceProvider, userSessionProvider);
  }
}
