/*
 * Handles error signals for the form screen by passing the throwable to logAsError and then
 * showing the activity's generic error.
 */
package com.belvarel.edukandroidapp.formengine.form

import io.reactivex.functions.Consumer
import logging.extensions.logAsError

internal class ErrorConsumer(private val activity: FormActivity) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.logAsError()
        FormActivity.showGenericErrorFor(activity)
    }

}
