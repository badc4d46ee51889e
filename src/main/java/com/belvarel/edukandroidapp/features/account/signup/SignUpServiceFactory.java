/*
 * Supplies a FacebookLoginService by calling SignUpModule.createFacebookService, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.belvarel.edukandroidapp.features.account.signup;

import com.belvarel.edukandroidapp.data.services.FacebookLoginService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpServiceFactory implements Factory<FacebookLoginService> {
  private final SignUpModule module;

  public SignUpServiceFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public FacebookLoginService get() {
    // Runs the module method on every get() and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        module.createFacebookService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookLoginService> create(SignUpModule module) {
    return new SignUpServiceFactory(module);
  }
}
