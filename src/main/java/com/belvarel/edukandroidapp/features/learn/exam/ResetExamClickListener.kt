/*
 * Dialog button handler that restarts the exam through the activity's view model.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.content.DialogInterface

internal class ResetExamClickListener(private val activity: ExamActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        activity.examViewModel.restart()
    }
}
