/*
 * Dagger factory that assembles an OfflineCourseService from a SessionManager, an
 * AbTestRepository, a CourseRepository and a DownloadManagerWrapper. Every get() resolves all four
 * providers and passes them to ServiceModule.provideOfflineService. This class does no caching.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.models.entities.CourseRepository;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;
import com.belvarel.edukandroidapp.downloadmanager.DownloadManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineCourseServiceFactory implements Factory<OfflineCourseService> {
  private final ServiceModule module;

  private final Provider<SessionManager> dataProvider;

  /**
   * This is the AbTestRepository from the data.services package. It is a different type from the
   * data.models.entities AbTestRepository that LocalDaoFactory produces.
   */
  private final Provider<AbTestRepository> serviceProvider;

  /**
   * Supplies the CourseRepository passed third.
   */
  private final Provider<CourseRepository> daoProvider;

  private final Provider<DownloadManagerWrapper> downloadManagerProvider;

  public OfflineCourseServiceFactory(ServiceModule module, Provider<SessionManager> dataProvider,
      Provider<AbTestRepository> serviceProvider, Provider<CourseRepository> daoProvider,
      Provider<DownloadManagerWrapper> downloadManagerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public OfflineCourseService get() {
    // The providers are called in argument order: session, A/B test repository, course repository,
    // download manager. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOfflineService(dataProvider.get(), serviceProvider.get(), daoProvider.get(), downloadManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that mirrors the constructor.
   */
  public static Factory<OfflineCourseService> create(ServiceModule module,
      Provider<SessionManager> dataProvider, Provider<AbTestRepository> serviceProvider,
      Provider<CourseRepository> daoProvider,
      Provider<DownloadManagerWrapper> downloadManagerProvider) {
    return new OfflineCourseServiceFactory(module, dataProvider, serviceProvider, daoProvider, downloadManagerProvider);
  }
}
