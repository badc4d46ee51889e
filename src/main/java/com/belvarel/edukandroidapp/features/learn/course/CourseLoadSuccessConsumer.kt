/*
 * On a successful course load, resets the presenter's loaded flag, refreshes related courses when
 * the view is a CourseView2, then refreshes the view.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

class CourseLoadSuccessConsumer(private val viewModel: CoursePresenter3) : Consumer<Unit> {

    override fun accept(t: Unit) {
        viewModel.loaded = false
        (viewModel.view as? CourseView2)?.refreshRelatedCourses()
        viewModel.view.refresh()
    }
}
