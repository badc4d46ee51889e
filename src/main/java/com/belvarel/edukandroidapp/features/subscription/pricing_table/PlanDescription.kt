/*
 * Renders a description label in bold Ubuntu and the given color, spaced 16 dp from the left and
 * further from the top in landscape.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.ViewGroup
import com.belvarel.edukandroidapp.style.Typography
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanDescription(val table: PricingTableLayout, val textColor: Int, val text: String) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        Typography.Fonts.textStyles.apply {
            // Styles are reset first so settings left by an earlier label don't carry over.
            reset()
            load(table.context, Typography.Fonts.FontFamily.UBUNTU_BOLD)
        }
        DSL.textColor(textColor)

        if(BaseDSL.isPortrait()) {
            BaseDSL.margin(BaseDSL.dip(16), BaseDSL.dip(16), 0, 0)
        } else {
            BaseDSL.margin(BaseDSL.dip(16), BaseDSL.dip(24), 0, 0)
        }
        BaseDSL.text(text)
    }
}
