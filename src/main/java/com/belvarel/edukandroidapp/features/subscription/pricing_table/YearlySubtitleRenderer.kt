/*
 * Renders the fixed yearly-plan subtitle as all-caps text in bold Ubuntu subtitle style, yellow on
 * the background color passed in.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl.getColor
import com.belvarel.edukandroidapp.ui.text.Typography

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

/**
 * Renders the yearly plan subtitle over the given background color
 */
class YearlySubtitleRenderer(private val parentView: PricingTableLayout, private val backgroundColor: Int) : Anvil.Renderable {
	override fun view() {
		id(R.id.plan_title)
		size(MATCH, WRAP)
		allCaps(true)

		Typography.font(parentView.context, Typography.FontFamily.UBUNTU_BOLD)
		Typography.subtitleStyle()


			// Placed right under a yearly title, whose bottom padding is 0, this restores the 24dp
			// closing gap that a monthly title has on its own.
			padding(dip(16), 0, dip(16), dip(24))

		backgroundColor(backgroundColor)
		textColor(getColor(R.color.yellow))

		text(R.string.yearly_plan_subtitle)
	}

}
