/*
 * Forwards a click to nextQuestion on the view model taken from the button's ExamLayout.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

class NextClickListener(val nextButton: NextButton) : View.OnClickListener {

    override fun onClick(view: View) {
        nextButton.examFragment.examViewModel.nextQuestion()
    }
}
