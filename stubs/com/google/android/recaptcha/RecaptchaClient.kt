// Stand-in for com.google.android.recaptcha.RecaptchaClient of reCAPTCHA Enterprise for Android 18.x (not served):
// execute gives a token for the action. The stand-in's token is unsigned (site key, package, action, time, nonce),
// so it never passes Google's assessment on the server.
package com.google.android.recaptcha

import android.util.Base64
import java.security.SecureRandom

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

internal class UnsignedRecaptchaClient(private val packageName: String, private val siteKey: String) : RecaptchaClient {
    private val random = SecureRandom()

    override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> {
        val nonce = ByteArray(16).also { random.nextBytes(it) }
        val claims = "$siteKey|$packageName|${action.action}|${System.currentTimeMillis()}"
        val encode = { bytes: ByteArray -> Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        return Result.success("unsigned." + encode(claims.toByteArray()) + "." + encode(nonce))
    }
}
