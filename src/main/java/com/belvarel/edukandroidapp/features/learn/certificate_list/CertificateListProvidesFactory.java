/*
 * Supplies CertificateListViewModel instances to Dagger by calling provideCertificateListViewModel
 * on a CertificateListModule. Each get() call fetches a remote certification data source and a
 * category service from their providers and passes both to that method. The result is checked for
 * null before it is returned, and no instance is kept between calls.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list;

import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateListProvidesFactory implements Factory<CertificateListViewModel> {
  private final CertificateListModule module;

  private final Provider<CertificationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CategoryService> servicesProvider;

  public CertificateListProvidesFactory(CertificateListModule module,
      Provider<CertificationRemoteDataSource> remoteDataSourceProvider,
      Provider<CategoryService> servicesProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.servicesProvider = servicesProvider;
  }

  public static Factory<CertificateListViewModel> create(CertificateListModule module,
      Provider<CertificationRemoteDataSource> remoteDataSourceProvider,
      Provider<CategoryService> servicesProvider) {
    return new CertificateListProvidesFactory(module, remoteDataSourceProvider, servicesProvider);
  }

  @Override
  public CertificateListViewModel get() {
    // Argument order matches the module method: data source first, then category service.
    CertificateListViewModel result = module.provideCertificateListViewModel(remoteDataSourceProvider.get(), servicesProvider.get());
    // A null from the module becomes a NullPointerException here instead of reaching the activity.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
