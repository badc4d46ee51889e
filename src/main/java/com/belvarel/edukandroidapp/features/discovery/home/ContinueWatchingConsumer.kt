/*
 * Puts a non-empty list of recently viewed courses into the home view model's shared courseLists
 * as a single DarkCourseList, then asks the home view to redraw. Any earlier DarkCourseList is
 * replaced, and courseLists is created if it is null. A null or empty input changes nothing.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData
import com.belvarel.edukandroidapp.uiparts.courselistcollection.DarkCourseList
import io.reactivex.functions.Consumer

class ContinueWatchingConsumer(private val viewModel: HomeViewModel) : Consumer<List<Course>> {

    override fun accept(recentlyViewedCourses: List<Course>?) {
        // Null and empty inputs fall through takeIf, so an existing DarkCourseList stays in place
        // when nothing new arrives.
        recentlyViewedCourses?.takeIf { it.isNotEmpty() }?.let { recentlyViewedList ->
            if (viewModel.courseLists != null) {
                val darkListIndex = viewModel.courseLists!!.indexOfFirst { it is DarkCourseList }
                // indexOfFirst returns -1 when there is no DarkCourseList, and only the first
                // match is removed.
                if (darkListIndex >= 0) viewModel.courseLists!!.removeAt(darkListIndex)
            } else {
                // The !! reads below rely on setCourseLists having made courseLists non-null.
                viewModel.setCourseLists(arrayListOf())
            }

            val viewedCourses = DarkCourseList(recentlyViewedList)
            // Insert after the course collection entry when the list has one
            val insertAt = viewModel.courseLists!!.find { it is CourseCollectionData }
                ?.let { 1 }
                ?: 0

            // The index is 1 whenever any CourseCollectionData exists, wherever it sits. For
            // example, a collection at index 2 still gives insertAt 1.
            viewModel.courseLists!!.add(insertAt, viewedCourses)
            viewModel.getHomeView()?.notifyDataChanged()
        }
    }
}
