/*
 * Checks HttpErrorHandler's verdicts against a real SessionManager that holds an access token, so
 * each test can also see whether handling an error cleared the session. httpError builds a
 * Retrofit HttpException from an error Response with an empty JSON body, for any status code. Each
 * test compares the verdicts of isSuccess, isSessionExpired, isNetworkError and handleError with
 * the token left in the session afterwards.
 */
package com.belvarel.edukandroidapp.data.networking

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.CacheManager
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

/** How failed API calls are read: success codes, expired sessions and missing connections. */
@RunWith(RobolectricTestRunner::class)
class HttpErrorHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The token is set once per test instance. The keep-the-session tests compare against this
     * exact value, and the 401 test expects it cleared to null.
     */
    private val session = SessionManager(context, CacheManager(context)).apply { setAccessToken("token-1") }

    private fun httpError(code: Int) =
        HttpException(Response.error<Any>(code, ResponseBody.create(MediaType.parse("application/json"), "{}")))

    @Test
    fun only2xxCodesAreASuccess() {
        // The boundaries pin the success range to 200..299: 199 and 300 fall just outside it, and
        // 404 well outside.
        assertEquals(listOf(false, true, true, true, false, false),
            listOf(199, 200, 204, 299, 300, 404).map { HttpErrorHandler.isSuccess(it) })
    }

    @Test
    fun anExpiredSessionIsHandledByEndingTheSession() {
        assertTrue(HttpErrorHandler.isSessionExpired(httpError(401)))
        // A true result from handleError means the error was dealt with here; for a 401 the stored
        // token is also expected to be gone.
        assertTrue(HttpErrorHandler.handleError(httpError(401), session))
        assertNull(session.getAccessToken())
    }

    @Test
    fun aMissingConnectionIsHandledAndKeepsTheSession() {
        assertTrue(HttpErrorHandler.isNetworkError(SocketTimeoutException()))
        assertTrue(HttpErrorHandler.handleError(SocketTimeoutException(), session))
        assertEquals("token-1", session.getAccessToken())
    }

    @Test
    fun otherErrorsAreLeftToTheCallerAndKeepTheSession() {
        // A 500 and a non-HTTP exception both return false, so the caller must show its own error.
        // Next, a 503 is not taken as a network error and a 403 is not taken as an expired
        // session.
        assertFalse(HttpErrorHandler.handleError(httpError(500), session))
        assertFalse(HttpErrorHandler.handleError(IllegalStateException("bad body"), session))
        assertFalse(HttpErrorHandler.isNetworkError(httpError(503)))
        assertFalse(HttpErrorHandler.isSessionExpired(httpError(403)))
        assertEquals("token-1", session.getAccessToken())
    }
}
