/*
 * Dagger module that builds CertificateListViewModel from the remote certificate data source and
 * the category service.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource
import com.belvarel.edukandroidapp.data.services.CategoryService
import dagger.Module
import dagger.Provides

@Module
class CertificateListModule {
    /**
     * The method carries no scope annotation, so Dagger calls it again for each injection and
     * every activity instance gets its own view model.
     */
    @Provides
    fun provideCertificateListViewModel(
        certificationRemoteDataSource: CertificationRemoteDataSource,
        categoryService: CategoryService
    ) = CertificateListViewModel(certificationRemoteDataSource, categoryService)
}
