/*
 * Success path for a certificate page request. It forwards the response's certificate data to the
 * view model.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import com.belvarel.edukandroidapp.data.datasources.remote.CertificateListResponse
import io.reactivex.functions.Consumer

internal class CertificateListSuccessConsumer(private val viewModel: CertificateListViewModel) : Consumer<CertificateListResponse> {
    override fun accept(response: CertificateListResponse) {
        viewModel.handlePage(response.data)
    }
}
