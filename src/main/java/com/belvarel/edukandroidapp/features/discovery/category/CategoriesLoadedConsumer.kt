package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import e.b.d.f_2

internal class CategoriesLoadedConsumer(
    private val viewModel: CategoryPresenter)
    : f_2<List<CourseList2>> {

    override fun accept(t: List<CourseList2>?) {
        viewModel.view?.refreshCourses()
    }
}
