package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Function

internal class EnrollmentErrorHandler(val enrollmentService: EnrollmentService) :
    Function<Throwable, Unit> {

    // Always rethrows: errors not handled globally are mapped to domain exceptions first
    override fun apply(error: Throwable) {
        throw if (!HttpErrorHandler.handleError(error, enrollmentService.sessionManager)) {
            enrollmentService.translateError(error)
        } else {
            error
        }
    }

}
