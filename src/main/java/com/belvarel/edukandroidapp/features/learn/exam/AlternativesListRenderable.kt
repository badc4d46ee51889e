/*
 * Builds the vertical column inside the question's scroll view: the question text first, then one
 * card for each alternative of the current question, in list order.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.widget.LinearLayout.VERTICAL
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.orientation
import trikita.anvil.DSL.textView

internal class AlternativesListRenderable(val parent: QuestionScrollRenderable) :
    Renderable {
    override fun view() {
        orientation(VERTICAL)

        size(MATCH, WRAP)
        padding(0, 0, 0, dip(5))

        textView(QuestionTextRenderable(this))

        // Walks up three parents to reach the ExamLayout that renderAlternativeStatic receives for
        // each alternative; an empty list leaves only the question text.
        parent
            .parent
            .question
            .alternatives
            .forEach { alternative -> ExamLayout.renderAlternativeStatic(parent.parent.parent, alternative) }

    }
}
