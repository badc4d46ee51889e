/*
 * Ignores the received course lists and only asks the presenter's view, when one is attached, to
 * refresh its courses.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import io.reactivex.functions.Consumer

internal class CategoriesLoadedConsumer(
    private val viewModel: CategoryPresenter)
    : Consumer<List<CourseList2>> {

    override fun accept(t: List<CourseList2>?) {
        viewModel.view?.refreshCourses()
    }
}
