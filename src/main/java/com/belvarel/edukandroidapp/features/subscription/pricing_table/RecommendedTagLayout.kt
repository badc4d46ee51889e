/*
 * Positions the recommended tag on a plan card. The tag is visible only on the card whose plan
 * equals the view model's selected plan.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class RecommendedTagLayout(private val parent: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		BaseDSL.size(WRAP_CONTENT, WRAP_CONTENT)
		// Visibility comes from plan equality, so when several cards hold equal plans, each of
		// them shows the tag.
		BaseDSL.visibility(parent.planCard.plan == parent.planCard.tableView.viewModel.selectedPlan)
		DSL.textView(RecommendedTagRenderable)
		if (parent.planCard.tableView.isLargeScreen()) {
			BaseDSL.below(R.id.header)
			// On large screens, the negative 15dp top margin pulls the tag up to overlap the
			// header's bottom edge.
			BaseDSL.margin(0, -BaseDSL.dip(15), 0, 0)
			BaseDSL.centerHorizontal()
		} else {
			BaseDSL.margin(0)
			// Small screens pin the tag near the bottom of the header column, 8.8% up from the
			// bottom.
			PercentAttrs.setBottomMargin(0.088f)
			BaseDSL.alignParentBottom()
			BaseDSL.alignParentLeft()
			BaseDSL.alignRight(R.id.header)
		}
	}
}
