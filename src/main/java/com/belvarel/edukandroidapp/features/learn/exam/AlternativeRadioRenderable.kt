/*
 * Fills in the radio button inside an answer card. It tags the view with the option id, mirrors
 * the card's selected flag into the checked state and bold text, and styles the text. It also
 * wires taps to AlternativeClickListener, which asks the view model to select that option.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.Fonts.defaultFont
import com.belvarel.edukandroidapp.ui.style.TextStyles.alternativeText
import com.belvarel.edukandroidapp.util.ViewUtils.lineSpacingMultiplier
import trikita.anvil.Anvil
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.tag
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.checked
import trikita.anvil.DSL.enabled
import trikita.anvil.DSL.onClick
import trikita.anvil.appcompat.v7.AppCompatv7DSL.supportButtonTintList

internal class AlternativeRadioRenderable(val parent: AlternativeCardRenderable) : Renderable {
    override fun view() {
        margin(dip(14))
        tag(R.id.exam_radio_button_manager, parent.alternative.id)
        size(MATCH, WRAP)
        padding(dip(10), 0, 0, 0)

        enabled(true)
        checked(parent.selected)

        supportButtonTintList(
            ContextCompat.getColorStateList(parent.renderer.context, R.color.exam_radio_regular)
        )
        defaultFont()
        alternativeText()
        lineSpacingMultiplier(1.4f)

        // The typeface is set on the view Anvil is rendering at this moment, on every render, so
        // an option that loses selection goes back to the regular face.
        Anvil.currentView<TextView>().typeface = if (parent.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        onClick(AlternativeClickListener(this))
        text(parent.alternative.text)
    }
}
