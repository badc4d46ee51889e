/*
 * Assigns a SignUpViewModel from the stored Provider to the signUpViewModel field of a
 * SignUpActivity, with one Provider call per injection.
 */
package com.belvarel.edukandroidapp.features.account.signup;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpActivityMembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpViewModel> presenterProvider;

  public SignUpActivityMembersInjector(Provider<SignUpViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<SignUpViewModel> presenterProvider) {
    return
        new SignUpActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Rejects a null activity with NullPointerException before asking the Provider for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signUpViewModel = presenterProvider.get();
  }

}
