/*
 * Renders a reviewed answer as a vertical list: a label and the first alternative, a label and the
 * second alternative, then the question's explanation.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.widget.LinearLayout
import trikita.anvil.Anvil
import trikita.anvil.DSL.*

// QuestionAlternativesView > AlternativesLayout
class AlternativesLayout(val alternativesView: QuestionAlternativesView) : Anvil.Renderable {

    override fun view() {
        orientation(LinearLayout.VERTICAL)

        textView(SelectedAlternativeView)
        alternativesView.examFragment.renderAlternative(alternativesView.firstAlternative, true)

        textView(CorrectAlternativeView)
        alternativesView.examFragment.renderAlternative(alternativesView.secondAlternative, false)

        textView(ExplanationView(this@AlternativesLayout))

        // Placed last, the weighted spacer takes the leftover height, so the content above stays
        // at the top.
        space(FillSpacer)
    }
}
