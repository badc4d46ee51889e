/*
 * Reports an analytics event after a search that ran with a subcategory filter toggled. It sends
 * an enabled event or a disabled event, depending on whether the filter is now selected, and
 * includes the query, the result count and the subcategory.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.datasources.remote.SearchResultsCollection
import io.reactivex.functions.Consumer

class SubcategorySearchTracker(private val presenter: SearchPresenter, private val subcategoryFilter: SearchFilter): Consumer<SearchResultsCollection> {
    override fun accept(response: SearchResultsCollection) {
        // Adds courses and authors, counting a null list as empty: 5 courses and null authors give
        // 5.
        val resultsCount = (response.courses?.size ?: 0) + (response.authors?.size ?: 0)
        // Precondition: the filter passed in must be a SubcategoryFilter, or this cast throws
        // ClassCastException.
        val subcategoryFilter = subcategoryFilter as SubcategoryFilter
        val subcategory = subcategoryFilter.subcategory

        // Nothing is tracked when no view is attached, because the screen name comes from the
        // view.
        presenter.view?.let {
            if (subcategoryFilter.isSelected) {
                presenter.tracker.trackEvent(
                    DiscoveryEvents.EnabledSearchFilterEvent(
                        it.screenName(),
                        presenter.query,
                        resultsCount,
                        subcategory.id,
                        subcategory.name,
                        "subcategory"
                    )
                )
            } else {
                presenter.tracker.trackEvent(
                    DiscoveryEvents.DisabledSearchFilterEvent(
                        it.screenName(),
                        presenter.query,
                        resultsCount,
                        subcategory.id,
                        subcategory.name,
                        "subcategory"
                    )
                )
            }
        }
    }
}
