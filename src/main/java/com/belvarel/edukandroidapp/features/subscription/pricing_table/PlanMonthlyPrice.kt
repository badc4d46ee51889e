/*
 * Renders a plan's monthly price as small bold text, with margins that depend on billing period
 * and device.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.ViewGroup
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.style.Typography
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanMonthlyPrice(
        val table: PricingTableLayout,
        val period: BillingPeriod,
        val textColor: Int,
        val plan: Plan
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        Typography.Fonts.textStyles.let {
            it.applySmall()
            it.load(table.context, Typography.Fonts.FontFamily.UBUNTU_BOLD)
        }

        // Yearly cards have no bottom margin; monthly cards get 52 dp on a landscape tablet and 16
        // dp otherwise.
        if (period === BillingPeriod.YEARLY) {
            BaseDSL.margin(BaseDSL.dip(16), 0, 0, 0)
        } else {
            if (DeviceUtils.isTablet(table.context) && !BaseDSL.isPortrait()) {

                BaseDSL.margin(BaseDSL.dip(16), 0, 0, BaseDSL.dip(52))
            } else {
                BaseDSL.margin(BaseDSL.dip(16), 0, 0, BaseDSL.dip(16))
            }
        }

        DSL.textColor(textColor)
        // priceMonthly is in hundredths, split by division and remainder: 1299 passes 12 and 99 to
        // the format string.
        val text = table.context.getString(R.string.pricing_table_price_monthly,
                plan.priceMonthly / 100, plan.priceMonthly % 100)
        BaseDSL.text(text)
    }
}
