/*
 * Failure path for a certificate page request. It drops the loading placeholder and refreshes the
 * list.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import io.reactivex.functions.Consumer

internal class CertificateListErrorConsumer(private val viewModel: CertificateListViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // page and hasReachedEnd stay as they were, so the next loadNextPage asks for the same
        // page again.
        viewModel.removeLoadingAndNotify()
    }
}
