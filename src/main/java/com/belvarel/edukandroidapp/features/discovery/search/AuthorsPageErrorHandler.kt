/*
 * Resets the authors-search flag and hides the paging and loading indicators after an authors page
 * request fails.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

class AuthorsPageErrorHandler(private val presenter: SearchPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        presenter.searching = false
        presenter.removeLoadingItem()
        presenter.view?.hideLoading()
    }
}
