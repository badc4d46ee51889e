/*
 * Dagger factory that builds a ChangePasswordViewModel by passing a UserRepository from its
 * provider to createViewModel on the ChangePasswordViewModelFactory module.
 */
package com.belvarel.edukandroidapp.features.account.change_password;

import com.belvarel.edukandroidapp.data.services.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  /**
   * The module instance supplied at creation. ChangePasswordActivity builds it with itself as the
   * argument.
   */
  private final ChangePasswordViewModelFactory module;

  private final Provider<UserRepository> userServiceProvider;

  public ChangePasswordModule_ChangePasswordViewModelFactory(ChangePasswordViewModelFactory module,
      Provider<UserRepository> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each get calls the module again with a repository fetched at that moment. A null result
    // throws with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.createViewModel(userServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordViewModel> create(ChangePasswordViewModelFactory module,
      Provider<UserRepository> userServiceProvider) {
    return new ChangePasswordModule_ChangePasswordViewModelFactory(module, userServiceProvider);
  }
}
