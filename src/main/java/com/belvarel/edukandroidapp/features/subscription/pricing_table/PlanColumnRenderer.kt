/*
 * Renders one pricing column as a vertical LinearLayout, sized by device type and orientation. The
 * card background is tinted by billing period. The PricingTableLayout then draws the plan name,
 * features and price panel, in that order, into this column. A click asks the parent to render the
 * checkout button for this plan and period. onSelected is invoked at the end of every render pass.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.graphics.PorterDuff
import android.widget.LinearLayout

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl.getColor
import com.belvarel.edukandroidapp.attrs.AttrDsl.getDrawable
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.utils.DeviceUtils

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

/**
 * Lays out one plan column of the pricing table
 */
class PlanColumnRenderer(private val parentView: PricingTableLayout, private val plan: Plan, private val period: BillingPeriod, private val onSelected: () -> Unit) : Anvil.Renderable {
	override fun view() {

		// Landscape tablets share the row equally between columns, using zero width with weight 1
		// and a fixed 376dp height.
		if(DeviceUtils.isTablet(parentView.context) && !isPortrait()) {

			size(0, dip(376))
			weight(1f)
		}
		else {
			size(MATCH, WRAP)
		}
		orientation(LinearLayout.VERTICAL)

		if (isPortrait())
			margin(0, 0, 0, dip( 16))
		else
			margin(0, 0, 0, dip(8))

		onClick {
			parentView.renderCheckoutButton(plan, period)
		}

		var planColor: Int
		var textColor: Int
		var headerColor: Int

		// Yearly gets a dark teal card with teal text and a transparent header. Any other period
		// gets a white card, and the header reuses the text color value.
		if(period == BillingPeriod.YEARLY) {
			planColor = getColor(R.color.darkTeal)
			textColor = getColor(R.color.teal)
			headerColor = getColor(R.color.transparent)
		}
		else {
			planColor = getColor(R.color.white)
			textColor = getColor(R.color.transparent)
			headerColor = textColor
		}
		var drawable = getDrawable(R.drawable.bg_plan_card)
		// SRC_IN keeps the drawable's shape but replaces its pixels with planColor.
		drawable.setColorFilter(planColor, PorterDuff.Mode.SRC_IN)
		backgroundDrawable(drawable)


		// The title gets textColor, while the features section receives headerColor.
		parentView.renderPlanName(period, textColor)

		parentView.renderFeatures(period, headerColor)
		parentView.renderPricePanel(plan, period)

		onSelected()
	}
}
