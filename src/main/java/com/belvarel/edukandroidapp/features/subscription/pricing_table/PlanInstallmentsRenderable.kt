/*
 * Shows the plan's price together with its billing period as the top text of the card's price
 * column. The price view anchors below this view's id, and the frequency view anchors below the
 * price.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import com.belvarel.edukandroidapp.theme.fonts.SpacingStyles
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanInstallmentsRenderable(private val parent: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		DSL.id(R.id.plan_installments)
		BaseDSL.size(WRAP_CONTENT, WRAP_CONTENT)
		DSL.gravity(Gravity.CENTER)
		SpacingStyles.largeSpacing()
		with(parent.planCard) {
			val plan = parent.planCard.plan
			// The price is split by integer division into a whole part and a two-digit remainder,
			// e.g. 4999 becomes 49 and 99.
			BaseDSL.text(
				tableView.context.getString(
					R.string.plan_list_installments,
					plan.price / 100,
					plan.price % 100,
					plan.frequencyInMonths
				)
			)

			if (tableView.isLargeScreen()) {
				BaseDSL.centerHorizontal()
				if (DeviceUtils.isTablet(tableView.context)) {
					// On tablets, a card in portrait or any highlighted card gets a 17.1% top
					// margin; only plain cards in landscape get 12.8%.
					if (BaseDSL.isPortrait() || highlighted)
						PercentAttrs.setTopMargin(0.171f)
					else PercentAttrs.setTopMargin(0.128f)
				} else PercentAttrs.setTopMargin(0.125f)
			} else {
				// Small screens use a 24% top margin and keep the text within the header column.
				PercentAttrs.setTopMargin(0.24f)
				BaseDSL.alignParentLeft()
				BaseDSL.alignRight(R.id.header)
			}
		}
	}
}
