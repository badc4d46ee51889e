// Stand-in for com.google.android.recaptcha.RecaptchaAction of reCAPTCHA Enterprise for Android 18.x (not served):
// the named action a token is requested for.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        /**
         * Only SIGNUP is defined in this stub, unlike the library, which also has LOGIN and custom
         * actions.
         */
        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}
