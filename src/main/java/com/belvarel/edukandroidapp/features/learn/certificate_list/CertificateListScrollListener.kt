/*
 * Endless-scroll hook for the certificate list. Each load-more signal asks the activity's view
 * model for the next page.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import com.belvarel.edukandroidapp.utils.EndlessScrollListener

class CertificateListScrollListener(private val activity: CertificateListActivity) :
    EndlessScrollListener() {
    override fun onLoadMore() {
        // Repeated signals do no harm, because loadNextPage returns at once while a page is
        // loading or after the end has been reached.
        activity.certificateListViewModel.loadNextPage()
    }
}
