/*
 * On click, reads the current answer from the activity's question view and dispatches it to the
 * view model as a SubmitAnswerAction.
 */
package com.belvarel.edukandroidapp.formengine.form

import android.view.View

internal class NextButtonClickListener(private val activity: FormActivity) : View.OnClickListener {

    override fun onClick(p0: View?) {
        activity.viewModel.dispatch(FormAction.SubmitAnswerAction(FormActivity.getQuestionView(activity).getAnswer()))
    }

}
