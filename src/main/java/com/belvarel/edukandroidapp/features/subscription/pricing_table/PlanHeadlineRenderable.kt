/*
 * Renders a card's bold headline. The number of categories picks the text. The top margin is a
 * share of the card, chosen from screen size, tablet detection, orientation and highlight state.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import com.belvarel.edukandroidapp.theme.fonts.Colors
import com.belvarel.edukandroidapp.theme.fonts.TextStyles
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanHeadlineRenderable(private val parent: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		DSL.id(R.id.plan_headline)
		BaseDSL.size(WRAP_CONTENT, WRAP_CONTENT)
		TextStyles.BOLD.applyStyle()
		BaseDSL.centerHorizontal()
		Colors.darkTextColor()
		val numberOfCategories = parent.planCard.plan.numberOfCategories
		DSL.text(
			when (numberOfCategories) {
				1 -> R.string.plan_single_headline
				2 -> R.string.plan_double_headline
				else -> R.string.plan_all_headline
			}
		)
		if (parent.planCard.tableView.isLargeScreen()) {
			// On tablets the two orientation checks together pick one of four margins. For
			// example, a highlighted card in portrait gets 58.1% and a plain card in landscape
			// gets 49.2%. Large non-tablet screens use 51.75% in every case.
			if (DeviceUtils.isTablet(parent.planCard.tableView.context)) {
				if (BaseDSL.isPortrait())
					if (parent.planCard.highlighted)
						PercentAttrs.setTopMargin(0.581f)
					else PercentAttrs.setTopMargin(0.561f)
				if (!BaseDSL.isPortrait())
					if (parent.planCard.highlighted)
						PercentAttrs.setTopMargin(0.561f)
					else PercentAttrs.setTopMargin(0.492f)
			} else PercentAttrs.setTopMargin(0.5175f)
			BaseDSL.centerHorizontal()
		} else {
			// On small screens the headline fills the space to the right of the header column, up
			// to the parent's right edge.
			BaseDSL.margin(BaseDSL.dip(20), 0)
			PercentAttrs.setTopMargin(0.105f)
			BaseDSL.alignParentRight()
			BaseDSL.toRightOf(R.id.header)
		}
	}
}
