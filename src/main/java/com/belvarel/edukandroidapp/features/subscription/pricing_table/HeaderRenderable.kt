/*
 * Styles a plan card's header. The background drawable depends on how many categories the plan
 * covers. The height and width percentages depend on highlight state, screen size, tablet
 * detection and orientation.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class HeaderRenderable(private val parent: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		DSL.id(R.id.header)
		val numberOfCategories = parent.planCard.plan.numberOfCategories
		DSL.backgroundResource(
			when (numberOfCategories) {
				1 -> R.drawable.bg_plan_single_header
				2 -> R.drawable.bg_plan_double_header
				else -> R.drawable.bg_plan_all_header
			}
		)
		// Highlighted cards set only a height, 47.4% in portrait and 45% in landscape, and never
		// set a width percentage.
		if (parent.planCard.highlighted) {
			if (BaseDSL.isPortrait())
				PercentAttrs.setHeightPercent(0.474f)
			else PercentAttrs.setHeightPercent(0.45f)
		} else {
			if (parent.planCard.tableView.isLargeScreen()) {
				if (DeviceUtils.isTablet(parent.planCard.tableView.context)) {
					if (BaseDSL.isPortrait())
						PercentAttrs.setHeightPercent(0.454f)
					else PercentAttrs.setHeightPercent(0.394f)
				} else PercentAttrs.setHeightPercent(0.4f)
				PercentAttrs.setWidthPercent(1f)
			} else {
				PercentAttrs.setWidthPercent(0.475f)
				PercentAttrs.setHeightPercent(1f)
			}
		}
	}
}
