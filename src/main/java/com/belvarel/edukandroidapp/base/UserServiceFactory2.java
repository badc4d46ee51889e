/*
 * Supplies a UserRepository by passing eight dependencies to ServiceModule.provideUserService: an
 * AnalyticsManager, a UserRemoteDataSource, a SessionManager, a FacebookLogoutHelper, a Clearable,
 * a CategoryService, an OfflineCourseService and an AttributionStore. Each get() call queries the
 * eight providers in that order, left to right, before the module method runs, and rejects a null
 * result with a NullPointerException. The AnalyticsManager and SessionManager providers are of the
 * types AnalyticsTrackerFactory and DataRepositoryFactory supply. create builds the same factory
 * as the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.datasources.remote.UserRemoteDataSource;
import com.belvarel.edukandroidapp.data.models.entities.Clearable;
import com.belvarel.edukandroidapp.data.services.AttributionStore;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.FacebookLogoutHelper;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;
import com.belvarel.edukandroidapp.data.services.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserServiceFactory2 implements Factory<UserRepository> {
  private final ServiceModule module;

  /**
   * Yields the AnalyticsManager, the first module argument.
   */
  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  /**
   * Yields the SessionManager, the third module argument.
   */
  private final Provider<SessionManager> dataRepositoryProvider;

  /**
   * Yields the FacebookLogoutHelper, the fourth module argument.
   */
  private final Provider<FacebookLogoutHelper> paymentServiceProvider;

  /**
   * Yields the Clearable, the fifth.
   */
  private final Provider<Clearable> contentEntityProvider;

  /**
   * Yields the CategoryService, the sixth.
   */
  private final Provider<CategoryService> sessionStoreProvider;

  /**
   * Yields the OfflineCourseService, the seventh.
   */
  private final Provider<OfflineCourseService> localeStoreProvider;

  /**
   * Yields the AttributionStore, passed last.
   */
  private final Provider<AttributionStore> preferencesStoreProvider;

  /**
   * Every argument is stored as given, with no null checks here, so a null provider only fails
   * once get() uses it.
   */
  public UserServiceFactory2(ServiceModule module,
      Provider<AnalyticsManager> analyticsTrackerProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionManager> dataRepositoryProvider,
      Provider<FacebookLogoutHelper> paymentServiceProvider,
      Provider<Clearable> contentEntityProvider, Provider<CategoryService> sessionStoreProvider,
      Provider<OfflineCourseService> localeStoreProvider,
      Provider<AttributionStore> preferencesStoreProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.contentEntityProvider = contentEntityProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.localeStoreProvider = localeStoreProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public UserRepository get() {
    // If any provider throws, the later providers are never queried and provideUserService is not
    // called.
    return Preconditions.checkNotNull(module.provideUserService(analyticsTrackerProvider.get(), remoteDataSourceProvider.get(), dataRepositoryProvider.get(), paymentServiceProvider.get(), contentEntityProvider.get(), sessionStoreProvider.get(), localeStoreProvider.get(), preferencesStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(ServiceModule module,
      Provider<AnalyticsManager> analyticsTrackerProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionManager> dataRepositoryProvider,
      Provider<FacebookLogoutHelper> paymentServiceProvider,
      Provider<Clearable> contentEntityProvider, Provider<CategoryService> sessionStoreProvider,
      Provider<OfflineCourseService> localeStoreProvider,
      Provider<AttributionStore> preferencesStoreProvider) {
    return new UserServiceFactory2(module, analyticsTrackerProvider, remoteDataSourceProvider, dataRepositoryProvider, paymentServiceProvider, contentEntityProvider, sessionStoreProvider, localeStoreProvider, preferencesStoreProvider);
  }
}
