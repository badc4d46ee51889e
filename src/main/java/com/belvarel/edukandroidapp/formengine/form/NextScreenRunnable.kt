/*
 * When run, starts the form-finished screen, passing the user id and name read from the activity;
 * nothing here finishes the activity.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.base.AppIntents

internal class NextScreenRunnable(private val activity: FormActivity) : Runnable {
    override fun run() {
        activity.startActivity(AppIntents.intents.formFinishedIntent(activity,
                FormActivity.getUserId(activity),
                FormActivity.getUserName(activity)))
    }

}
