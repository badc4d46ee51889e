/*
 * Renders the centred exam heading in sage semi-bold h2 style, choosing its text by exam type.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.ui.style.color.TextColors
import com.belvarel.edukandroidapp.ui.style.typography.Typography

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.DSL
import trikita.anvil.DSL.gravity

internal class ExamTitle(val owner: ExamBodyRenderer) : Renderable {
    override fun view() {
        // Only the top margin is set, at 70 dip; the left, right and bottom margins stay at zero.
        margin(0, dip(70), 0, 0)
        gravity(CENTER)
        TextColors.sage()
        Typography.semiBold()
        Typography.h2()
        // For EVALUATION exams the heading is the loaded exam's name, set as plain text. Every
        // other type falls back to the fixed exam_final_title string resource.
        if (owner.owner.owner.owner.examViewModel.examType == Exam.Type.EVALUATION) {
            BaseDSL.text(owner.owner.owner.owner.examViewModel.exam?.name)
        } else {
            DSL.text(R.string.exam_final_title)
        }
    }
}
