/*
 * Keeps the first CERTIFICATE_LIMIT certificates from a loaded page on the presenter, records how
 * many more exist, and refreshes the view.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.datasources.remote.CertificateListResponse
import io.reactivex.functions.Consumer

internal class CertificatesConsumer(private val presenter: ProfilePresenter) : Consumer<CertificateListResponse> {
    override fun accept(response: CertificateListResponse) {
        presenter.certificates.clear()
        // The slice ends at min(limit, size) - 1: five items give 0..2, so three are kept, and no
        // items give 0..-1, an empty range.
        presenter.certificates.addAll(
            response.data.slice(IntRange(
                0,
                (Math.min(ProfilePresenter.CERTIFICATE_LIMIT, response.data.size) - 1)
            ))
        )

        // count of certificates beyond the ones shown
        presenter.certificateTotalCount =
            (response.meta?.totalCount ?: 0) - presenter.certificates.size
        presenter.profileView.refreshView()
    }
}
