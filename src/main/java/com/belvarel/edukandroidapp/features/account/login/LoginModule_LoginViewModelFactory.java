/*
 * Dagger factory that builds a LoginViewModel through LoginModule.createLoginViewModel. It passes
 * a UserRepository, an AbTestRepository and a SessionManager, each taken from its provider when
 * get runs.
 */
package com.belvarel.edukandroidapp.features.account.login;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginViewModelFactory implements Factory<LoginViewModel> {
  /**
   * The LoginModule instance whose createLoginViewModel does the construction.
   */
  private final LoginModule module;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<AbTestRepository> abTestServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoginModule_LoginViewModelFactory(LoginModule module,
      Provider<UserRepository> userServiceProvider, Provider<AbTestRepository> abTestServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The three providers are read in argument order on every get. A null from the module throws
    // with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.createLoginViewModel(userServiceProvider.get(), abTestServiceProvider.get(), sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same module and providers as the constructor.
   */
  public static Factory<LoginViewModel> create(LoginModule module,
      Provider<UserRepository> userServiceProvider, Provider<AbTestRepository> abTestServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginModule_LoginViewModelFactory(module, userServiceProvider, abTestServiceProvider, sessionManagerProvider);
  }
}
