/*
 * Builds the exam result screen as an Anvil renderable: a full-size, centered vertical column with
 * two headers, a result panel between spacers, a finish button, and then one action button chosen
 * from the exam type and pass state, read from the owner's view model.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.ui.components.buttons.Buttons
import com.belvarel.edukandroidapp.ui.components.buttons.rounded.RoundedButtons

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.enabled
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.orientation
import trikita.anvil.DSL.relativeLayout
import trikita.anvil.DSL.space
import trikita.anvil.DSL.textView

/**
 * Child renderables get this instance, so they can reach owner state through it.
 */
class ExamContent(val owner: ExamLayout) : Renderable {
    override fun view() {
        orientation(LinearLayout.VERTICAL)
        size(MATCH_PARENT, MATCH_PARENT)
        padding(dip(20))
        gravity(CENTER)

        textView(RoundUpHeaderRenderable)
        textView(ResultsHeaderRenderable)
        space(WeightRenderable2)
        relativeLayout(ResultPanelView(this))
        space(HalfWeightSpacer)
        RoundedButtons.roundedButton(FinishButton(this))
        // Evaluation exams show Restart whatever the result, so the pass check applies only to
        // other types.
        if (owner.examViewModel.examType == Exam.Type.EVALUATION) {
            Buttons.button(RestartButton(this))
        } else if (owner.examViewModel.hasPassed()) {
            Buttons.button(CertificateButton(this))
        } else {
            // Fallback when not passed: the label shows remaining time, and the button is disabled
            // while the exam is unavailable.
            RoundedButtons.roundedButton {
                text(owner.formatTimeRemaining(true))
                enabled(owner.examViewModel.isAvailable())
                onClick(ExamSubmitClickListener(this@ExamContent))
            }
        }
    }
}
