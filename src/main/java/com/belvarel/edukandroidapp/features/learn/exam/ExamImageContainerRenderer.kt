/*
 * Builds the round card that holds the exam icon: 160dp square, 48dp below the top, with an 80dp
 * corner radius so it is a circle. It is elevated, with no compat padding and no corner-overlap
 * padding. The size action and the icon image render inside it.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.UrlImageAttrs.UrlImageDsl.renderWith
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.layoutGravity
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.id
import trikita.anvil.DSL.imageView
import trikita.anvil.cardview.v7.CardViewv7DSL.cardElevation
import trikita.anvil.cardview.v7.CardViewv7DSL.preventCornerOverlap
import trikita.anvil.cardview.v7.CardViewv7DSL.radius
import trikita.anvil.cardview.v7.CardViewv7DSL.useCompatPadding

internal class ExamImageContainerRenderer(internal val fragment: ExamLayout) : Renderable {

    override fun view() {
        id(R.id.exam_image)
        size(dip(160), dip(160))
        margin(0, dip(48), 0, 0)
        // top | center_horizontal
        layoutGravity(49)
        cardElevation(20f)
        radius(dip(80f))
        preventCornerOverlap(false)
        useCompatPadding(false)
        renderWith(ExamImageSizeAction(this))
        imageView(ExamImageRenderer(this))
    }
}
