/*
 * Creates an NpsViewModel on each get() call by handing an NpsService from its provider to the
 * module's provideNpsPresenter.
 */
package com.belvarel.edukandroidapp.features.discovery.home;

import com.belvarel.edukandroidapp.nps.NpsViewModel;
import com.belvarel.edukandroidapp.data.services.NpsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<NpsViewModel> {
  private final HomeModule module;

  private final Provider<NpsService> contentServiceProvider;

  public HomeRepositoryFactory(HomeModule module, Provider<NpsService> contentServiceProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
  }

  public static Factory<NpsViewModel> create(HomeModule module,
      Provider<NpsService> contentServiceProvider) {
    return new HomeRepositoryFactory(module, contentServiceProvider);
  }

  @Override
  public NpsViewModel get() {
    // The NpsService is fetched on every call, so whether view models share one service depends on
    // what the provider returns.
    NpsViewModel result = module.provideNpsPresenter(contentServiceProvider.get());
    // A null presenter is turned into a NullPointerException rather than returned.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
