/*
 * Dagger factory with no provider inputs. Its get() simply calls
 * ServiceModule.provideFacebookSessionManager and returns the FacebookLogoutHelper it yields,
 * unchanged.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.services.FacebookLogoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookLogoutHelperFactory implements Factory<FacebookLogoutHelper> {
  private final ServiceModule module;

  public FacebookLogoutHelperFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FacebookLogoutHelper get() {
    // No caching occurs here, and a null from the module throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideFacebookSessionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookLogoutHelper> create(ServiceModule module) {
    return new FacebookLogoutHelperFactory(module);
  }
}
