/*
 * Styles the exam toolbar's bottom bar and wires its navigation click to answer submission through
 * SubmitClickListener. Its height and background color depend on the device layout and the exam
 * type.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.ui.attrs.collapseMode
import com.belvarel.edukandroidapp.ui.attrs.color
import com.belvarel.edukandroidapp.ui.attrs.navigationClickListener
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

// ExamToolbar > BottomBarView
internal class BottomBarView(val parent: ExamToolbar) : Anvil.Renderable {

    override fun view() {
        // Uses a 130dp height when isTabletOrPortrait is true and 58dp otherwise.
        size(MATCH, dip(if (parent.owner.owner.isTabletOrPortrait) 130 else 58))
        collapseMode(1)

        navigationClickListener(SubmitClickListener(this@BottomBarView))

        // Evaluation exams get the dimBlack background, and every other exam type gets
        // colorAccent.
        if (parent.owner.owner.examViewModel.examType == Exam.Type.EVALUATION) {
            backgroundColor(color(R.color.dimBlack))
        }
        else backgroundColor(color(R.color.colorAccent))
    }
}
