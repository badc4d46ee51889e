/*
 * Stateless singleton that styles the bold label shown above the second alternative in
 * AlternativesLayout.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.design.text.colors.defaultTextColor
import com.belvarel.edukandroidapp.design.text.typography.boldText
import com.belvarel.edukandroidapp.design.text.typography.labelTextSize
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

object CorrectAlternativeView : Anvil.Renderable {

    override fun view() {
        padding(dip(20), 0)
        // The 10dp top margin separates this label from the alternative rendered above it, while
        // SelectedAlternativeView has no top margin.
        margin(0, dip(10), 0, 0)

        boldText()
        labelTextSize()
        defaultTextColor()
        text(R.string.exam_response_correct_alternative)
    }
}
