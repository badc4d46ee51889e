package com.belvarel.edukandroidapp.data.networking

import com.belvarel.edukandroidapp.data.SessionManager
import retrofit2.HttpException
import java.io.IOException

/**
 * The app-wide reading of failed API calls: which status codes are a success, and which errors are
 * handled here (an expired session ends the session; a missing connection needs no report) so that
 * the callers only report the rest.
 */
object HttpErrorHandler {
    const val NotFoundCode = 404
    const val UnauthorizedCode = 401
    val SuccessRange = 200..299

    fun isSuccess(statusCode: Int): Boolean = statusCode in SuccessRange

    /** The call never got an answer (no connection, timeout). */
    fun isNetworkError(error: Throwable): Boolean = error is IOException

    /** The API refused the stored access token. */
    fun isSessionExpired(error: Throwable): Boolean =
        error is HttpException && error.code() == UnauthorizedCode

    /**
     * Handles [error] if it is an expired session (the session is cleared) or a network error.
     *
     * @return true when handled, false when the caller has to deal with (and report) it.
     */
    fun handleError(error: Throwable, sessionManager: SessionManager): Boolean {
        if (isSessionExpired(error)) {
            sessionManager.clearSession()
            return true
        }
        return isNetworkError(error)
    }
}
