/*
 * Renders, in yellow, the gap between twelve times the chosen plan's price and the highlighted
 * plan's price.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.ViewGroup
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.style.Typography
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanYearlySavings(val table: PricingTableLayout) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        Typography.Fonts.textStyles.apply {
            reset()
            load(table.context, Typography.Fonts.FontFamily.UBUNTU_BOLD)
        }
        BaseDSL.margin(BaseDSL.dip(16), 0, 0, BaseDSL.dip(16))
        DSL.textColor(AttrDsl.getColor(R.color.yellow))

        val plan = table.viewModel.chosenPlan
        // Both plans must be set before rendering. Prices are in hundredths: chosen price 999 and
        // highlighted price 9999 give 11988 - 9999 = 1989, shown as 19 and 89.
        val savings = plan!!.price * 12 - table.viewModel.highlightedPlan!!.price
        BaseDSL.text(table.resources.getString(R.string.yearly_plan_price_subtext,
                savings / 100, savings % 100))

    }
}
