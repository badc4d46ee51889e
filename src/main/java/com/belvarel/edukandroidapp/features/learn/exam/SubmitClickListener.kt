/*
 * Forwards a click on the bottom bar's navigation control to onAnswerSubmitted on the exam view
 * model, reached two owners up from ExamToolbar.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

// ExamToolbar > BottomBarView
internal class SubmitClickListener(val bottomBar: BottomBarView) : View.OnClickListener {

    override fun onClick(view: View) {
        bottomBar.parent.owner.owner.examViewModel.onAnswerSubmitted()
    }
}
