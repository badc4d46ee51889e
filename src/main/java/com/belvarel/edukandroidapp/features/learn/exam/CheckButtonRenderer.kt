/*
 * Configures the primary button pinned to the bottom of a question page. Its id is what the scroll
 * area above is laid out against, and its label depends on the exam type.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Exam
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.alignParentBottom
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.DSL.id
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.text

internal class CheckButtonRenderer(val parent: QuestionRenderable) : () -> Unit {
    override fun invoke() {
        id(R.id.exam_question_check)
        size(MATCH, dip(48))
        alignParentBottom()
        // The button is shown only while the view model reports the current question as answered.
        visibility(parent.parent.examViewModel.isCurrentQuestionAnswered())

        if (parent.parent.examViewModel.examType == Exam.Type.FINAL)
            text(R.string.exam_final_question_button_next)
        else
            text(R.string.exam_question_button_check)

        onClick(CheckButtonClickListener(this))
    }
}
