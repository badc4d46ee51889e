/*
 * Handles failed program-info loads: the shared HTTP error handler gets the error and the
 * presenter's session first, and only errors it reports as unhandled are logged.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ErrorConsumer(
        private val presenter: MemberGetMemberPresenter
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (!HttpErrorHandler.handleError(error, presenter.sessionManager)) {
            Timber.e(error)
        }
    }
}
