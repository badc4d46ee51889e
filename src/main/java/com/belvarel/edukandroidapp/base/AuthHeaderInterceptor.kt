/*
 * Adds fixed client headers to every outgoing request, plus an Authorization header when the
 * session holds a non-blank access token. If the server answers with
 * HttpErrorHandler.UnauthorizedCode, the stored session is cleared.
 */
package com.belvarel.edukandroidapp.base

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthHeaderInterceptor(private val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.header("Provider", "android")
        builder.header("X-App-Name", "Android Client")
        builder.header("X-App-Version", "1.45.2")

        // A null or blank token sends the request without an Authorization header.
        if (!sessionManager.getAccessToken().isNullOrBlank()) {
            builder.header("Authorization", "Token token=" + sessionManager.getAccessToken())
        }

        val response = chain.proceed(builder.build())
        // The response still goes back to the caller unchanged after the session is cleared.
        if (response.code() == HttpErrorHandler.UnauthorizedCode) {
            sessionManager.clearSession()
        }
        return response
    }
}
