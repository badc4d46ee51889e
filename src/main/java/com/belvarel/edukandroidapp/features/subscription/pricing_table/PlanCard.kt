/*
 * Builds one tappable plan card for the pricing table: a horizontal row with a tinted background,
 * then a top row and a bottom row. Both rows receive this card, so they read its plan, period and
 * colors from it. Taps go to a period click listener that holds the card.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.data.models.Plan
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanCard(val table: PricingTableLayout,
                        val color: Int,
                        val plan: Plan,
                        val period: BillingPeriod,
                        val textColor: Int,
                        val accentColor: Int,
                        val onSelect: () -> Unit) : Anvil.Renderable {
    override fun view() {
        // Inside run the receiver is the table, so this@PlanCard is needed to pass the card
        // itself.
        table.run {
            BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            DSL.orientation(LinearLayout.HORIZONTAL)


            if(BaseDSL.isPortrait()) {
                BaseDSL.margin(0, 0, 0, BaseDSL.dip(16))
            } else {
                BaseDSL.margin(0, 0, 0, BaseDSL.dip(8))
            }

            val backgroundDrawable = AttrDsl.getDrawable(R.drawable.bg_plan_card)
            // SRC_IN keeps the drawable's shape but paints all of it in the card color.
            backgroundDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            DSL.backgroundDrawable(backgroundDrawable)
            DSL.onClick(PlanPeriodClickListener(this@PlanCard))

            PlanTopRow(this@PlanCard).apply {
                DSL.linearLayout(this)
            }

            PlanBottomRow(this@PlanCard).apply {
                DSL.linearLayout(this)
            }

        }
    }

}
