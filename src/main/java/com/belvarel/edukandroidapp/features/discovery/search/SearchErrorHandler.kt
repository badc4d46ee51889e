/*
 * Ends the presenter's loading state and hides the loading indicator when a search fails; the
 * throwable itself is unused.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

class SearchErrorHandler(private val presenter: SearchPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.finishLoading()
        presenter.view?.hideLoading()
    }
}
