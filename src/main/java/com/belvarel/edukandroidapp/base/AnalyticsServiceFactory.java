/*
 * Supplies a RemoteConfigService by delegating each get() call to
 * ServiceModule.provideRemoteConfigManager, which takes no dependencies.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.services.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsServiceFactory implements Factory<RemoteConfigService> {
  private final ServiceModule module;

  public AnalyticsServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {
    // checkNotNull turns a null from the module into a NullPointerException instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(module.provideRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfigService> create(ServiceModule module) {
    return new AnalyticsServiceFactory(module);
  }
}
