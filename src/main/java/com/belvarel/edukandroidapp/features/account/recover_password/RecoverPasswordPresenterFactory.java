/*
 * Produces a RecoverPasswordViewModel by fetching a UserRepository from its Provider and passing
 * it to RecoverPasswordModule.provideViewModel. get() does this on every call, and create is a
 * static shortcut for the constructor.
 */
package com.belvarel.edukandroidapp.features.account.recover_password;

import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecoverPasswordPresenterFactory implements Factory<RecoverPasswordViewModel> {
  private final RecoverPasswordModule module;

  private final Provider<UserRepository> accountServiceProvider;

  public RecoverPasswordPresenterFactory(
      RecoverPasswordModule module,
      Provider<UserRepository> accountServiceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    // The Provider is queried before the module method runs. If the module returns null,
    // checkNotNull throws NullPointerException with this message, so callers never receive a null
    // view model.
    return Preconditions.checkNotNull(
        module.provideViewModel(accountServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecoverPasswordViewModel> create(
      RecoverPasswordModule module,
      Provider<UserRepository> accountServiceProvider) {
    return new RecoverPasswordPresenterFactory(module, accountServiceProvider);
  }
}
