/*
 * Lays out the exam screen's main column: title, score, a divider and an indicator bar, then a
 * spacer ahead of the action buttons. Which buttons appear depends on the exam type held by the
 * view model.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.ui.anvil.components.buttons.primaryButton
import com.belvarel.edukandroidapp.ui.anvil.components.buttons.secondaryButton
import com.belvarel.edukandroidapp.ui.anvil.components.footerButton
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL
import trikita.anvil.DSL.orientation
import trikita.anvil.DSL.progressBar
import trikita.anvil.DSL.space
import trikita.anvil.DSL.textView

internal class ExamBodyRenderer(internal val owner: ExamScrollRenderer) : Renderable {

    override fun view() {
        orientation(LinearLayout.VERTICAL)

        size(MATCH_PARENT, MATCH_PARENT)
        padding(dip(20))

        textView(ExamTitle(this))
        textView(ExamScore(this))

        DSL.view(UnderlineDivider)
        progressBar(ExamIndicator(this))

        space(WeightRenderable)
        // Climbs from the scroll renderer through the root renderer to ExamLayout to read the exam
        // type; evaluation exams get start and skip buttons, and every other type gets a single
        // footer button.
        if (owner.owner.owner.examViewModel.examType == Exam.Type.EVALUATION) {
            primaryButton(ExamStartButtonRenderer(this))
            secondaryButton(ExamSkipButtonRenderer(this))
        } else {
            footerButton(ExamFooterRenderer(this))
        }
    }
}
