/*
 * Supplies a SubscriptionService by feeding four dependencies to
 * ServiceModule.provideSubscriptionService: a SubscriptionRemoteDataSource, a SessionManager, an
 * AbTestRepository and an AttributionStore. Each get() call queries their providers in that order,
 * left to right as Java evaluates arguments, so a provider that throws stops the later ones and
 * the module method from running. A null service is rejected with a NullPointerException, and
 * create only wraps the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.datasources.remote.SubscriptionRemoteDataSource;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.AttributionStore;
import com.belvarel.edukandroidapp.data.services.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final ServiceModule module;

  private final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  /**
   * Yields the SessionManager, the second module argument.
   */
  private final Provider<SessionManager> dataRepositoryProvider;

  /**
   * Yields the AbTestRepository, the third module argument.
   */
  private final Provider<AbTestRepository> localEntityProvider;

  /**
   * Yields the AttributionStore, passed last.
   */
  private final Provider<AttributionStore> preferencesStoreProvider;

  public SubscriptionServiceFactory(ServiceModule module,
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionManager> dataRepositoryProvider,
      Provider<AbTestRepository> localEntityProvider,
      Provider<AttributionStore> preferencesStoreProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localEntityProvider = localEntityProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public SubscriptionService get() {
    // The message below is attached to the NullPointerException raised when the module returns
    // null.
    return Preconditions.checkNotNull(module.provideSubscriptionService(remoteDataSourceProvider.get(), dataRepositoryProvider.get(), localEntityProvider.get(), preferencesStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionService> create(ServiceModule module,
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionManager> dataRepositoryProvider,
      Provider<AbTestRepository> localEntityProvider,
      Provider<AttributionStore> preferencesStoreProvider) {
    return new SubscriptionServiceFactory(module, remoteDataSourceProvider, dataRepositoryProvider, localEntityProvider, preferencesStoreProvider);
  }
}
