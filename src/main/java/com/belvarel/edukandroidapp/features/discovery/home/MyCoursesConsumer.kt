/*
 * Keeps a single BlackCourseList of the user's courses in the shared courseLists. A non-empty list
 * replaces any existing one and is inserted right after the headers. An empty list removes the
 * existing one. The home view is notified only when courseLists actually changed.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.uiparts.courselistcollection.BlackCourseList
import io.reactivex.functions.Consumer

class MyCoursesConsumer(private val viewModel: HomeViewModel) : Consumer<List<Course>> {

    override fun accept(courses: List<Course>) {
        // as? yields null when no BlackCourseList exists, and both branches below rely on that.
        val blackCourseList: BlackCourseList? =
            viewModel.courseLists!!.find { it is BlackCourseList } as? BlackCourseList

        if (courses.isNotEmpty()) {
            if (blackCourseList is BlackCourseList) {
                viewModel.courseLists!!.remove(blackCourseList)
            }
            // The earlier removal keeps at most one BlackCourseList in the list. The position
            // comes from countHeaders, so the new list sits right after the header entries.
            viewModel.courseLists!!.add(
                viewModel.countHeaders(),
                BlackCourseList(courses = courses)
            )

            viewModel.getHomeView()?.notifyItemInserted()
            viewModel.getHomeView()?.notifyDataChanged()
        } else {
            if (blackCourseList != null) {
                viewModel.courseLists!!.remove(blackCourseList)
                viewModel.getHomeView()?.notifyItemInserted()
                viewModel.getHomeView()?.notifyDataChanged()
            }
        }
    }
}
