/*
 * Clears the course-loading flag and hides the paging and loading indicators after a course page
 * request fails.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

class CoursesPageErrorHandler(private val presenter: SearchPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        presenter.loadingResults = false
        presenter.removeLoadingItem()
        presenter.view?.hideLoading()
    }
}
