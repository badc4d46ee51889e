/*
 * Styles a full-width button pinned to the bottom of its parent with the next label. A click
 * advances the view model to the next question.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity
import com.belvarel.edukandroidapp.R
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

class NextButton(val examFragment: ExamLayout) : () -> Unit {

    override fun invoke() {
        size(MATCH, WRAP)
        layoutGravity(Gravity.BOTTOM)

        text(R.string.exam_response_button_next)
        onClick(NextClickListener(this))
    }
}
