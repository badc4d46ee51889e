/*
 * Exposes ServiceModule.provideCacheExpirationManager as a Dagger Factory of CacheManager, which
 * builds nothing until get() is called.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.services.CacheManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheServiceFactory implements Factory<CacheManager> {
  private final ServiceModule module;

  public CacheServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CacheManager get() {
    // A null from the module fails here with NullPointerException, and the module is asked again
    // on each call.
    return Preconditions.checkNotNull(
        module.provideCacheExpirationManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheManager> create(ServiceModule module) {
    return new CacheServiceFactory(module);
  }
}
