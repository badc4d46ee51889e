package com.belvarel.edukandroidapp.features.learn.certificate_list

import com.belvarel.edukandroidapp.data.datasources.remote.CertificateListResponse
import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.BiFunction

// Stores the fetched categories on the view model and passes the certificate page through
internal class CertificatesWithCategoriesCombiner(private val viewModel: CertificateListViewModel) : BiFunction<CertificateListResponse, List<Category>, CertificateListResponse> {
    override fun apply(response: CertificateListResponse, categories: List<Category>): CertificateListResponse {
        viewModel.categories = categories
        return response
    }
}
