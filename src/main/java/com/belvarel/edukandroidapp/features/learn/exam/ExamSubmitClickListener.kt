/*
 * Restarts the exam through the view model whenever the attached view is clicked.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

internal class ExamSubmitClickListener(val owner: ExamContent) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.owner.examViewModel.restart()
    }
}
