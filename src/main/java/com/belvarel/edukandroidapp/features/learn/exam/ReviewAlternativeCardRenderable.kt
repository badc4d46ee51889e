/*
 * Draws one alternative as a read-only card on a review screen and hands the nested radio button
 * to ReviewRadioRenderable with the same flag and alternative. The alternative may be null.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Alternative
import com.belvarel.edukandroidapp.util.ViewUtils.color
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.minHeight
import trikita.anvil.appcompat.v7.AppCompatv7DSL.appCompatRadioButton
import trikita.anvil.cardview.v7.CardViewv7DSL.cardBackgroundColor
import trikita.anvil.cardview.v7.CardViewv7DSL.radius

internal class ReviewAlternativeCardRenderable(val correct: Boolean, val alternative: Alternative?) :
    Renderable {
    override fun view() {
        size(MATCH, WRAP)
        minHeight(dip(54))
        margin(dip(20), dip(5))
        radius(4f)
        // When correct is true the card gets the examAlternativeError color. When it is false the
        // card keeps -1, the same value the regular answer card uses.
        cardBackgroundColor(if (correct) color(R.color.examAlternativeError) else -1)

        appCompatRadioButton(ReviewRadioRenderable(this))
    }
}
