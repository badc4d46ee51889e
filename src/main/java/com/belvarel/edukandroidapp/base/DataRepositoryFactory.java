/*
 * Supplies a SessionManager built by ServiceModule.provideSessionManager from a CacheManager,
 * which is requested from its provider again on each get() call. create is equivalent to the
 * constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<SessionManager> {
  private final ServiceModule module;

  private final Provider<CacheManager> localStoreProvider;

  public DataRepositoryFactory(ServiceModule module,
      Provider<CacheManager> localStoreProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public SessionManager get() {
    // A null SessionManager from the module is refused with a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNull(module.provideSessionManager(localStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionManager> create(ServiceModule module,
      Provider<CacheManager> localStoreProvider) {
    return new DataRepositoryFactory(module, localStoreProvider);
  }
}
