/*
 * Produces an UpdateChecker on each get() call by passing a RemoteConfigService from its provider
 * to the module's provideRemoteConfigHelper. The module and provider are fixed at construction,
 * and create is equivalent to calling the constructor.
 */
package com.belvarel.edukandroidapp.features.discovery.home;

import com.belvarel.edukandroidapp.update.UpdateChecker;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeNavigatorFactory implements Factory<UpdateChecker> {
  private final HomeModule module;

  private final Provider<RemoteConfigService> navigationServiceProvider;

  public HomeNavigatorFactory(HomeModule module,
      Provider<RemoteConfigService> navigationServiceProvider) {
    this.module = module;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static Factory<UpdateChecker> create(HomeModule module,
      Provider<RemoteConfigService> navigationServiceProvider) {
    return new HomeNavigatorFactory(module, navigationServiceProvider);
  }

  @Override
  public UpdateChecker get() {
    UpdateChecker result = module.provideRemoteConfigHelper(navigationServiceProvider.get());
    // A null from provideRemoteConfigHelper becomes a NullPointerException here instead of
    // reaching the caller.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
