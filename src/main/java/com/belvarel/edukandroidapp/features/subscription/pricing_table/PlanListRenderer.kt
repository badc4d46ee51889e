/*
 * Places up to three plan cards from the view model inside the PlanListLayout. Each card is added
 * through showPlanCard with a block of layout attributes, and only the first plan is marked
 * highlighted. With one plan only the centered card appears, and with two the left flank is added
 * as well.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.ProportionalAttrs.setMaxWidth
import com.belvarel.edukandroidapp.utils.DeviceUtils

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*
import trikita.anvil.cardview.v7.CardViewv7DSL.*

class PlanListRenderer(private val view: PlanListLayout) : Anvil.Renderable {
	override fun view() {

			padding(0, 0, 0, dip(24))
		// This is a third of the screen width, rounded. For example, 1080px gives 360, and the
		// side cards are capped at round(360 * 0.93) = 335.
		val screenWidth = Math.round(DeviceUtils.getScreenWidth(view.context) / 3f)

		// The first plan is added last, centered between the other two
		if (view.viewModel.plans.size > 1) {
			// The side cards are anchored to R.id.plan_card_main, which only the first card sets.
			// The 10dp shifts nudge each one toward the center, and its 2f elevation sits below
			// the main card's 8f.
			view.showPlanCard(view.viewModel.plans[1], false, {
				cardElevation(2f)
				setMaxWidth(Math.round(screenWidth * 0.93f))
				centerVertical()
				margin(0)
				translationY(dip(4).toFloat())
				translationX(dip(10).toFloat())
				toLeftOf(R.id.plan_card_main)
			})
		}
		if (view.viewModel.plans.size > 2) {

			view.showPlanCard(view.viewModel.plans[2], false, {
				cardElevation(2f)
				setMaxWidth(Math.round(screenWidth * 0.93f))
				centerVertical()
				margin(0)
				translationX(-dip(10).toFloat())
				translationY(dip(4).toFloat())
				toRightOf(R.id.plan_card_main)
			})
		}
		if (view.viewModel.plans.size > 0) {
			view.showPlanCard(view.viewModel.plans[0], true, {
				id(R.id.plan_card_main)
				margin(0)
				cardElevation(8f)
				setMaxWidth(screenWidth)
				centerInParent()
			})
		}
	}
}
