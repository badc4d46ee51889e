/*
 * Forwards a click to the exam view model's dismiss, reached through the button's ExamContent
 * owner.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

class FinishClickListener(val finishButton: FinishButton) : View.OnClickListener {

    override fun onClick(view: View) {
        finishButton.parent.owner.examViewModel.dismiss()
    }
}
