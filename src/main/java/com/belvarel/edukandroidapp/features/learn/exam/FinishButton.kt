/*
 * Labels the finish button by exam type, with one string for evaluation exams and another for all
 * others. A click dismisses the exam view model.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Exam
import trikita.anvil.DSL.*

class FinishButton(val parent: ExamContent) : () -> Unit {

    override fun invoke() {
        if (parent.owner.examViewModel.examType == Exam.Type.EVALUATION) {
            text(R.string.exam_roundup_finish)
        }
        else text(R.string.exam_final_roundup_finish)
        onClick(FinishClickListener(this))
    }
}
