/*
 * Lays out one answer option of an exam question as a card through Anvil's DSL, then nests a radio
 * button built by AlternativeRadioRenderable from this same object.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Alternative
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

/**
 * The card only sets its own size, margins and corner radius; renderer, alternative and selected
 * are read by the nested radio renderable and its click listener.
 */
internal class AlternativeCardRenderable(
    val renderer: ExamLayout,
    val alternative: Alternative,
    val selected: Boolean
) : Renderable {

    override fun view() {
        size(MATCH, WRAP)
        minHeight(dip(54))
        margin(dip(20), dip(5))
        radius(4f)
        cardBackgroundColor(-1)

        appCompatRadioButton(AlternativeRadioRenderable(this))
    }
}
