/*
 * Styles one plan card as a white CardView with 4dp rounded corners. Margins and aspect ratio are
 * chosen from the device type, the orientation and whether the PlanListLayout reports a large
 * screen. The card's contents are then nested as a PercentRelativeLayout rendered by
 * PricingTableRenderer. Clicks go to a PlanSelectListener that wraps this renderer.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.graphics.Color
import android.view.Gravity

import androidx.percentlayout.widget.PercentRelativeLayout

import com.belvarel.edukandroidapp.attrs.ProportionalAttrs.setAspectRatio
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.utils.DeviceUtils

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*
import trikita.anvil.cardview.v7.CardViewv7DSL.*

class PlanCardRenderer(
		val tableView: PlanListLayout,
		val plan: Plan,
		val onSelected: () -> Unit,
		val highlighted: Boolean) : Anvil.Renderable {

	override fun view() {
		size(MATCH, WRAP)
		layoutGravity(Gravity.CENTER)

		preventCornerOverlap(false)
		radius(dip(4).toFloat())
		cardBackgroundColor(Color.WHITE)

		if(DeviceUtils.isTablet(tableView.context)) {
			if(isPortrait())
				margin(dip(4))
			else
				margin(dip(16), dip(8))
		}
		else {
			margin(dip(8), dip(4))
		}

		// On a large screen, a portrait tablet switches the earlier MATCH width to WRAP and passes
		// -1, while every other large-screen case uses 1.333. Smaller screens get 0.34.
		if(tableView.isLargeScreen()){
			if(DeviceUtils.isTablet(tableView.context) && isPortrait()){
				size(WRAP, WRAP)
				setAspectRatio(-1f)
			}
			else
				setAspectRatio(1.333f)
		}
		else
			setAspectRatio(0.34f)
		onClick(PlanSelectListener(this@PlanCardRenderer))
		// This is called each time view() runs, so it fires on every render pass and not only on a
		// click.
		onSelected()

		v(PercentRelativeLayout::class.java, PricingTableRenderer(this@PlanCardRenderer))
	}

}
