/*
 * Renders the plan's monthly price in large bold text under the installments line. It is centred
 * on large screens and kept within the header column on small ones.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.theme.fonts.SpacingStyles
import com.belvarel.edukandroidapp.theme.fonts.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanPriceRenderable(private val parent: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		DSL.id(R.id.plan_price)
		BaseDSL.size(WRAP_CONTENT, WRAP_CONTENT)
		TextStyles.BOLD.applyStyle()
		BaseDSL.textSize(BaseDSL.sip(30f))
		SpacingStyles.defaultSpacing()
		DSL.gravity(Gravity.CENTER)
		with(parent.planCard) {
			val plan = parent.planCard.plan
			// priceMonthly is split by integer division into whole and remainder parts for the
			// format string, e.g. 1250 gives 12 and 50.
			BaseDSL.text(
				tableView.context.getString(
					R.string.plans_list_price_format,
					plan.priceMonthly / 100,
					plan.priceMonthly % 100
				)
			)
			// Anchoring below plan_installments fixes the column order, and the frequency view in
			// turn anchors below this view's id.
			BaseDSL.below(R.id.plan_installments)
			if (tableView.isLargeScreen()) {
				BaseDSL.centerHorizontal()
			} else {
				BaseDSL.alignParentLeft()
				BaseDSL.alignRight(R.id.header)
			}
		}
	}
}
