/*
 * Stateless singleton that styles the bold label above the first alternative in
 * AlternativesLayout. As the first child it carries only horizontal padding and no top margin.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.design.text.colors.defaultTextColor
import com.belvarel.edukandroidapp.design.text.typography.boldText
import com.belvarel.edukandroidapp.design.text.typography.labelTextSize
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

object SelectedAlternativeView : Anvil.Renderable {

    override fun view() {
        padding(dip(20), 0)

        boldText()
        labelTextSize()
        defaultTextColor()
        text(R.string.exam_response_selected_alternative)
    }
}
