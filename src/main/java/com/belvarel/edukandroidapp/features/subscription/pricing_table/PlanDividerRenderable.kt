/*
 * Draws a thin bar in the divider colour under the plan headline. It is centred on large screens
 * and placed beside the header column on small ones.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanDividerRenderable(private val parent: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		DSL.id(R.id.plan_divider)
		DSL.backgroundColor(AttrDsl.getColor(R.color.divider))
		// Fixed 60dp by 2dp on every screen size.
		BaseDSL.size(BaseDSL.dip(60), BaseDSL.dip(2))
		BaseDSL.below(R.id.plan_headline)
		if (parent.planCard.tableView.isLargeScreen()) {
			BaseDSL.centerHorizontal()
			BaseDSL.margin(0, BaseDSL.dip(4))
		} else {
			// The 20dp horizontal margin matches the headline's small-screen side margin, so the
			// bar lines up under it.
			BaseDSL.margin(BaseDSL.dip(20), BaseDSL.dip(2))
			BaseDSL.toRightOf(R.id.header)
		}
	}
}
