/*
 * Exposes ServiceModule.provideAttributionService as a Dagger Factory of AttributionStore, needing
 * no inputs beyond the module itself.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.services.AttributionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionServiceFactory implements Factory<AttributionStore> {
  private final ServiceModule module;

  public SessionServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AttributionStore get() {
    // The module is invoked on each get(), and a null there throws NullPointerException instead of
    // being handed onward.
    return Preconditions.checkNotNull(
        module.provideAttributionService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttributionStore> create(ServiceModule module) {
    return new SessionServiceFactory(module);
  }
}
