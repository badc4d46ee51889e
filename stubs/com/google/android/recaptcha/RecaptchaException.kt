// Stand-in for com.google.android.recaptcha.RecaptchaException and RecaptchaErrorCode of reCAPTCHA Enterprise for
// Android 18.x (not served): the failure that getClient/execute return.
package com.google.android.recaptcha

enum class RecaptchaErrorCode {
    /**
     * Only INVALID_SITEKEY exists in this stub, unlike the library's enum, which also has
     * NETWORK_ERROR and UNKNOWN_ERROR.
     */
    INVALID_SITEKEY
}

class RecaptchaException(val errorCode: RecaptchaErrorCode, val errorMessage: String) : Exception(errorMessage)
