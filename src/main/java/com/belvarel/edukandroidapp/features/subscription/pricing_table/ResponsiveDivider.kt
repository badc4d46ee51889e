/*
 * Renders a full-width 16 dp divider in the given color: a flat fill in portrait, and in landscape
 * a drawable tinted with that color, so the strip keeps the drawable's shape.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.graphics.PorterDuff
import android.view.ViewGroup
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ResponsiveDivider(val color: Int) : Anvil.Renderable {
    override fun view() {

        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, BaseDSL.dip(16))

        if(BaseDSL.isPortrait()) {
            DSL.backgroundColor(color)
        } else {
            val backgroundDrawable = AttrDsl.getDrawable(R.drawable.bg_plan_features_landscape)
            backgroundDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            DSL.backgroundDrawable(backgroundDrawable)
        }

    }
}
