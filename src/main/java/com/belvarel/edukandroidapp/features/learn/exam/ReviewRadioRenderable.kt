/*
 * Fills the disabled, always-checked radio button inside a review card. It picks the tint and text
 * color from the card's correct flag and handles a missing alternative.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.TextStyles.defaultText
import com.belvarel.edukandroidapp.ui.style.TextStyles.textColorResource
import com.belvarel.edukandroidapp.util.ViewUtils.colorStateList
import com.belvarel.edukandroidapp.util.ViewUtils.lineSpacingMultiplier
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.tag
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.checked
import trikita.anvil.DSL.enabled
import trikita.anvil.appcompat.v7.AppCompatv7DSL.supportButtonTintList

internal class ReviewRadioRenderable(private val parent: ReviewAlternativeCardRenderable) : Renderable {
    override fun view() {
        // A null alternative tags the view with 0 instead of an id, so the tag is always an Int.
        tag(R.id.exam_radio_button_manager, if (parent.alternative != null) parent.alternative!!.id else 0)
        size(MATCH, WRAP)
        margin(dip(14))
        padding(dip(10), 0, 0, 0)

        if (parent.correct) {
            supportButtonTintList(colorStateList(R.color.exam_radio_incorrect))
            textColorResource(R.color.dimBlack)
        } else {
            supportButtonTintList(colorStateList(R.color.exam_radio_correct))
            textColorResource(R.color.black)
        }
        defaultText()
        lineSpacingMultiplier(1.4f)

        // The button is disabled and forced to checked, and no click listener is attached, so taps
        // cannot change the review.
        enabled(false)
        checked(true)
        // A null alternative shows an empty label instead of throwing.
        text(parent.alternative?.text ?: "")
    }
}
