package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.discovery.category.UnenrollingException
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UnenrollErrorHandler(private val mainCourseViewModel: CourseViewModel)
    : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (mainCourseViewModel.isEnrollmentInProgress) {
            (mainCourseViewModel.view as? CourseCallbacks)?.onShareClicked()
        }
        if (!HttpErrorHandler.handleError(throwable,
                mainCourseViewModel.httpErrorHandler)) {
            Timber.e(UnenrollingException(throwable))
        }

        mainCourseViewModel.onUnenrollError(throwable)
    }
}
