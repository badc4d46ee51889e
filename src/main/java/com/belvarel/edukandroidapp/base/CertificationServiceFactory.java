/*
 * Dagger factory that produces a CertificationService on every get() call. It fetches the remote
 * data source from its provider and hands it to ServiceModule.provideCertificationService.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.CertificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificationServiceFactory implements Factory<CertificationService> {
  private final ServiceModule module;

  private final Provider<CertificationRemoteDataSource> certificationDataSourceProvider;

  public CertificationServiceFactory(ServiceModule module,
      Provider<CertificationRemoteDataSource> certificationDataSourceProvider) {
    this.module = module;
    this.certificationDataSourceProvider = certificationDataSourceProvider;
  }

  @Override
  public CertificationService get() {
    // Nothing is cached here, so repeated get() calls invoke the module method again. A null
    // return throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCertificationService(certificationDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; it serves as the static creation hook.
   */
  public static Factory<CertificationService> create(
      ServiceModule module,
      Provider<CertificationRemoteDataSource> certificationDataSourceProvider) {
    return new CertificationServiceFactory(module, certificationDataSourceProvider);
  }
}
