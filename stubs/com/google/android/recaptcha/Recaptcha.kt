// Stand-in for com.google.android.recaptcha.Recaptcha of reCAPTCHA Enterprise for Android 18.x
// (com.google.android.recaptcha:recaptcha, Google Maven, not served): getClient checks the site key's form and gives
// a client whose tokens are unsigned, so Google's assessment of them (done by the eduK server) cannot pass.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    private val SITE_KEY = Regex("[A-Za-z0-9_-]{40}")

    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> {
        if (!SITE_KEY.matches(siteKey)) {
            return Result.failure(RecaptchaException(RecaptchaErrorCode.INVALID_SITEKEY, "Invalid site key: $siteKey"))
        }
        return Result.success(UnsignedRecaptchaClient(application.packageName, siteKey))
    }
}
