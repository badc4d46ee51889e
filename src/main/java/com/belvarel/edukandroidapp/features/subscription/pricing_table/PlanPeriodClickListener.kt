package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.View

/**
 * This listener is used to forward the "selected plan" event.
 */
internal class PlanPeriodClickListener(private val column: PlanCard) : View.OnClickListener {
	override fun onClick(view: View) {
		column.table.renderCheckoutButton(column.plan, column.period)
	}
}
