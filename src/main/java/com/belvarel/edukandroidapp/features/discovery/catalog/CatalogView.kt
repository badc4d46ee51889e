/*
 * The screen contract that the catalog view models call into. It adds display updates for loading,
 * course counts, empty state, the follow control and the filter menu to the tracking from
 * EventTrackable.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.base.EventTrackable

interface CatalogView : EventTrackable {
    fun refreshView()
    fun showCourseCount(courseCount: Int)
    fun setLoading(loading: Boolean)
    /**
     * FreeCatalogViewModel uses this as its title for free-only queries; a null result falls back
     * to an empty title.
     */
    fun getFreeTitle(): String?
    fun setFollowed(followed: Boolean)
    fun showEmptyState()
    fun hideEmptyState()
    fun showFollowPrompt()
    fun showFollowedIcon()
    fun showFilterMenu()
    fun hideFilterMenu()
    fun trackFollowResult()
    fun setStatusBarColor(color: Int)
    fun showAddedOrRemoved(added: Boolean)
    fun refreshAdapter()
}
