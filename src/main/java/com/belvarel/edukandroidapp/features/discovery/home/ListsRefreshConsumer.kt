/*
 * Reacts to refreshed course lists by redrawing the home view and then asking the view model to
 * reload enrollments.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import io.reactivex.functions.Consumer

class ListsRefreshConsumer(private val viewModel: HomeViewModel) : Consumer<List<CourseList2>> {
    override fun accept(newLists: List<CourseList2>) {

        viewModel.getHomeView()?.notifyDataChanged()

        viewModel.loadEnrollments()
    }
}
