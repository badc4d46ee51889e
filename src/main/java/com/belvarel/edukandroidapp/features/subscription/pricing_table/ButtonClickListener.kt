/*
 * Starts a purchase of the card's plan, reaching the table's view model through the button
 * layout's parent chain.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.View

internal class ButtonClickListener(private val parent: ButtonLayout) : View.OnClickListener {
	override fun onClick(view: View?) {
		parent.parent.planCard.tableView.viewModel
				.startPurchase(parent.parent.planCard.plan)
	}
}
