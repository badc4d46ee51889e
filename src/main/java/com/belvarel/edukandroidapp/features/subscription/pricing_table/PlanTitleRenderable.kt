/*
 * Renders the plan's name as a bold, all-caps title. It is centred near the top on large screens
 * and kept within the header column on small ones.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import com.belvarel.edukandroidapp.theme.fonts.SpacingStyles
import com.belvarel.edukandroidapp.theme.fonts.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanTitleRenderable(private val parent: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		BaseDSL.size(WRAP_CONTENT, WRAP_CONTENT)
		DSL.id(R.id.plan_title)
		TextStyles.BOLD.applyStyle()
		SpacingStyles.defaultSpacing()
		with(parent.planCard) {
			// The name is inserted into a format string rather than shown raw.
			BaseDSL.text(
				tableView.context.getString(
					R.string.plans_list_original_plan,
					plan.name
				)
			)
			DSL.allCaps(true)
			DSL.gravity(Gravity.CENTER)

			// Large screens use a 4% top margin. Small screens use 10.5%, the same as the
			// small-screen headline, so the two line up on either side of the header.
			if (tableView.isLargeScreen()) {
				PercentAttrs.setTopMargin(0.04f)
				BaseDSL.centerHorizontal()
			} else {
				PercentAttrs.setTopMargin(0.105f)
				BaseDSL.alignParentLeft()
				BaseDSL.alignRight(R.id.header)
			}
		}
	}
}
