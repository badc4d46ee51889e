/*
 * Sets the viewModel field of a RecoverPasswordActivity to the RecoverPasswordViewModel returned
 * by the stored Provider. It fails with NullPointerException if the activity passed in is null.
 */
package com.belvarel.edukandroidapp.features.account.recover_password;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecoverPasswordMembersInjector implements MembersInjector<RecoverPasswordActivity> {
  private final Provider<RecoverPasswordViewModel> presenterProvider;

  public RecoverPasswordMembersInjector(Provider<RecoverPasswordViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecoverPasswordActivity> create(Provider<RecoverPasswordViewModel> presenterProvider) {
    return
        new RecoverPasswordMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is read at each injection, so two injected activities each get whatever that
    // Provider returns at that moment.
    instance.viewModel = presenterProvider.get();
  }

}
