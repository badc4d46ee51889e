/*
 * Adapter-side click callback shaped as a (Certificate) -> Unit function. Calling it forwards the
 * certificate to the adapter's view model.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import com.belvarel.edukandroidapp.data.models.Certificate

internal class CertificateItemClickHandler(private val adapter: CertificateListAdapter) : (Certificate) -> Unit {

    fun onItemClick(item: Certificate) {
        adapter.certificateListViewModel.onCertificateClick(item)
    }

    /**
     * The function-type entry point that CertificateViewHolder calls. It only delegates to
     * onItemClick.
     */
    override fun invoke(p1: Certificate) {
        onItemClick(p1)
    }

}
