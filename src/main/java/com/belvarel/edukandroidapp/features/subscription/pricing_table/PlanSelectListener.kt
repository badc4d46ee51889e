/*
 * Click handler that starts a purchase of the card's plan through the table's view model.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.View

internal class PlanSelectListener(private val item: PlanCardRenderer) : View.OnClickListener {
	override fun onClick(view: View?) {
		item.tableView.viewModel.startPurchase(item.plan)
	}
}
