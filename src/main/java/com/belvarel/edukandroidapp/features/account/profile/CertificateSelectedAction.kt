/*
 * Serves as the certificate click callback: invoking it reports the certificate as shared to the
 * adapter's presenter.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.models.Certificate

class CertificateSelectedAction(
    private val adapter: CertificateListAdapter
) : (Certificate) -> Unit {

    fun select(certificate: Certificate) {
        val profilePresenter = adapter.profileViewModel
        profilePresenter.trackCertificateShared(certificate)
    }
    override fun invoke(certificate: Certificate) = select(certificate)
}
