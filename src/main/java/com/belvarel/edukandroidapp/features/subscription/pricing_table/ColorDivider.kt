/*
 * Renders a full-width bar 16 dp tall filled with the given color, used as a plain separating
 * strip.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.ViewGroup
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ColorDivider(val color: Int) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, BaseDSL.dip(16))
        DSL.backgroundColor(color)
    }
}
