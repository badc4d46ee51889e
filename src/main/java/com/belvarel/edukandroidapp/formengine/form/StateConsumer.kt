/*
 * Receives each emitted FormViewState and has the activity render it, one state per call.
 */
package com.belvarel.edukandroidapp.formengine.form

import io.reactivex.functions.Consumer

internal class StateConsumer(private val activity: FormActivity) : Consumer<FormViewState> {

    override fun accept(t: FormViewState) {
        activity.renderState(t)
    }

}
