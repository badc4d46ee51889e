/*
 * Success path for a presenter request. It clears loading, marks the course enrollment as
 * subscribed to additional content, refreshes the view and then shows related courses.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

internal class SubscribeSuccessConsumer(private val presenter: CoursePresenter) : Consumer<Unit> {
    override fun accept(q: Unit) {
        presenter.loading = false
        presenter.course.enrollment?.subscribedToAdditionalContent = true
        // The flag is set before the refresh so the refreshed view can read it. When enrollment is
        // null, that step is skipped and the rest still runs.
        presenter.view.refresh()
        presenter.view.showRelatedCourses()
    }
}
