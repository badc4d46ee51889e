/*
 * Hands a loaded course page to the presenter to append, then removes the paging loading row.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.datasources.remote.SearchResultsCollection
import io.reactivex.functions.Consumer

class CoursesPageHandler(private val presenter: SearchPresenter) : Consumer<SearchResultsCollection> {
    override fun accept(response: SearchResultsCollection) {
        presenter.appendCourses(response)
        presenter.removeLoadingItem()
    }
}
