/*
 * Renders the question's explanation as body text, padded 20dp on each side and set 10dp below the
 * block above it.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.design.text.colors.defaultTextColor
import com.belvarel.edukandroidapp.design.text.typography.bodyTextSize
import com.belvarel.edukandroidapp.ui.attrs.lineSpacing
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*

// QuestionAlternativesView > AlternativesLayout > ExplanationView
class ExplanationView(val alternativesLayout: AlternativesLayout) : Anvil.Renderable {

    override fun view() {
        padding(dip(20), 0)
        margin(0, dip(10), 0, 0)

        bodyTextSize()
        defaultTextColor()
        lineSpacing(1.4f)
        // The text comes from the Question held by QuestionAlternativesView, reached through
        // AlternativesLayout.
        text(alternativesLayout.alternativesView.question.explanation)
    }
}
