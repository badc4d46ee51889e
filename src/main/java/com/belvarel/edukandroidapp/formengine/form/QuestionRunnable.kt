/*
 * Runnable that, when run, asks the activity to show its question.
 */
package com.belvarel.edukandroidapp.formengine.form

internal class QuestionRunnable(private val activity: FormActivity) : Runnable {
    override fun run() {
        FormActivity.showQuestionFor(activity)
    }
}
