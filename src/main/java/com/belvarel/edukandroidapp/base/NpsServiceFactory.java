/*
 * Dagger factory that builds an NpsService on each get(). It pulls the SessionManager and the NPS
 * remote data source from their providers and hands them to ServiceModule.provideNpsService.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.datasources.remote.NpsRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.NpsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NpsServiceFactory implements Factory<NpsService> {
  private final ServiceModule module;

  /**
   * Supplies the SessionManager, which the module receives as its first argument.
   */
  private final Provider<SessionManager> dataProvider;

  private final Provider<NpsRemoteDataSource> npsDataSourceProvider;

  public NpsServiceFactory(ServiceModule module, Provider<SessionManager> dataProvider,
      Provider<NpsRemoteDataSource> npsDataSourceProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.npsDataSourceProvider = npsDataSourceProvider;
  }

  @Override
  public NpsService get() {
    // The session comes before the data source in the call. A null service is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNpsService(dataProvider.get(), npsDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that forwards to the constructor.
   */
  public static Factory<NpsService> create(ServiceModule module,
      Provider<SessionManager> dataProvider,
      Provider<NpsRemoteDataSource> npsDataSourceProvider) {
    return new NpsServiceFactory(module, dataProvider, npsDataSourceProvider);
  }
}
