/*
 * Renders the right-hand column of a plan card: a vertical layout that the table fills with the
 * price panel for the card's plan and period.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.ViewGroup
import android.widget.LinearLayout
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanBottomRow(val card: PlanCard) : Anvil.Renderable {
    override fun view() {

        card.run {
            BaseDSL.size(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            DSL.orientation(LinearLayout.VERTICAL)
            // Zero width plus weight 1 makes this column take all the width the top row leaves.
            BaseDSL.weight(1f)
            table.renderPricePanel(plan, period)
            // onSelect runs each time this row renders, after the price panel is built.
            onSelect()
        }
    }
}
