/*
 * Produces an AccessControlHelper by passing a SessionManager and a RemoteConfigService to
 * ServiceModule. Both dependencies sit behind Providers, so neither is resolved until get() runs.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<AccessControlHelper> {
  private final ServiceModule module;

  private final Provider<SessionManager> dataStoreProvider;

  private final Provider<RemoteConfigService> serviceProvider;

  public ClientFactory(ServiceModule module, Provider<SessionManager> dataStoreProvider,
      Provider<RemoteConfigService> serviceProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccessControlHelper get() {
    // Java evaluates arguments left to right, so the SessionManager is obtained before the
    // RemoteConfigService. Both are fetched anew on each get(), and a null helper throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAccessControlHelper(dataStoreProvider.get(), serviceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards both providers by position to the constructor, so their order here must match it.
   */
  public static Factory<AccessControlHelper> create(ServiceModule module,
      Provider<SessionManager> dataStoreProvider,
      Provider<RemoteConfigService> serviceProvider) {
    return new ClientFactory(module, dataStoreProvider, serviceProvider);
  }
}
