/*
 * Handles a course load error: if HttpErrorHandler does not handle it with the session manager, it
 * is logged wrapped in LoadingCourseException, and onLoadFailed runs in either case.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LoadCourseErrorHandler(private val mainCourseViewModel: CourseViewModel)
    : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (!HttpErrorHandler.handleError(throwable,
                mainCourseViewModel.sessionManager)) {
            Timber.e(LoadingCourseException(throwable))
        }

        mainCourseViewModel.onLoadFailed()
    }
}
