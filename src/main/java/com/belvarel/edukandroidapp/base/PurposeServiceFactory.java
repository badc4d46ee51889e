/*
 * Dagger factory that builds a PurposeService from three dependencies: the SessionManager, the
 * purpose remote data source and an AnalyticsManager. Each get() resolves them through their
 * providers and calls ServiceModule.providePurposeService. The factory keeps no reference to the
 * result.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.datasources.remote.PurposeRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.PurposeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurposeServiceFactory implements Factory<PurposeService> {
  private final ServiceModule module;

  private final Provider<SessionManager> dataProvider;

  private final Provider<PurposeRemoteDataSource> purposeDataSourceProvider;

  /**
   * Supplies the AnalyticsManager passed as the last module argument.
   */
  private final Provider<AnalyticsManager> analyticsHelperProvider;

  public PurposeServiceFactory(ServiceModule module, Provider<SessionManager> dataProvider,
      Provider<PurposeRemoteDataSource> purposeDataSourceProvider,
      Provider<AnalyticsManager> analyticsHelperProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.purposeDataSourceProvider = purposeDataSourceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PurposeService get() {
    // The providers are resolved session first, then data source, then analytics. A null service
    // is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePurposeService(dataProvider.get(), purposeDataSourceProvider.get(), analyticsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the same parameter order as the constructor.
   */
  public static Factory<PurposeService> create(ServiceModule module,
      Provider<SessionManager> dataProvider,
      Provider<PurposeRemoteDataSource> purposeDataSourceProvider,
      Provider<AnalyticsManager> analyticsHelperProvider) {
    return new PurposeServiceFactory(module, dataProvider, purposeDataSourceProvider, analyticsHelperProvider);
  }
}
