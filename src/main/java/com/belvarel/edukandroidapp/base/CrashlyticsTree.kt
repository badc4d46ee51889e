/*
 * Forwards Timber log messages to Crashlytics as log entries, and at ERROR priority also records a
 * non-fatal exception, wrapping the message in a new Exception when no throwable was passed.
 */
package com.belvarel.edukandroidapp.base

import android.util.Log
import com.crashlytics.android.Crashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (message != null) {
            Crashlytics.log(priority, tag, message)
        }

        if (priority == Log.ERROR) {
            if (throwable != null) {
                Crashlytics.logException(throwable)
            } else {
                Crashlytics.logException(Exception(message))
            }
        }
    }
}
