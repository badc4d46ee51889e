/*
 * Handles a further page of course lists during pagination. It advances the page index, clears the
 * pagination-loading flag, appends the page to the shared courseLists and redraws.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import io.reactivex.functions.Consumer

class CourseListsLoadedConsumer(private val viewModel: HomeViewModel) :
    Consumer<List<CourseList2>> {

    override fun accept(courseLists: List<CourseList2>) {
        viewModel.setPageIndex(viewModel.getPageIndex() + 1)

        // An empty page is the end signal: once a fetch returns no lists, all pages count as
        // loaded.
        val allPagesLoaded: Boolean = courseLists.isEmpty()
        viewModel.setPaginationLoading(false)
        // Appends to the list set up by the first load, so courseLists must be non-null here.
        viewModel.courseLists!!.addAll(courseLists)

        viewModel.setAllPagesLoaded(allPagesLoaded)

        viewModel.getHomeView()?.notifyDataChanged()
    }
}
