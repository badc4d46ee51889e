/*
 * Shows how often the plan bills, placed below the price text. On small screens it is confined to
 * the header column's width.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.theme.fonts.SpacingStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanFrequencyRenderable(private val parent: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		BaseDSL.size(WRAP_CONTENT, WRAP_CONTENT)
		DSL.gravity(Gravity.CENTER)
		SpacingStyles.largeSpacing()
		BaseDSL.below(R.id.plan_price)
		with(parent.planCard) {
			val plan = parent.planCard.plan
			// A frequency of 1 reads as monthly and 12 as annual. Any other count, e.g. 6, is
			// formatted into the generic string.
			val text = when (plan.frequencyInMonths) {
				1 -> tableView.context.getString(R.string.plan_list_frequency_monthly)
				12 -> tableView.context.getString(R.string.plan_list_frequency_annual)
				else -> tableView.context.getString(
					R.string.plan_list_frequency_generic, plan.frequencyInMonths
				)
			}
			BaseDSL.text(text)
			if (tableView.isLargeScreen()) {
				BaseDSL.centerHorizontal()
			} else {
				// Aligning left to the parent and right to the header keeps the text inside the
				// header column, where the gravity centres it.
				BaseDSL.alignParentLeft()
				BaseDSL.alignRight(R.id.header)
			}
		}
	}
}
