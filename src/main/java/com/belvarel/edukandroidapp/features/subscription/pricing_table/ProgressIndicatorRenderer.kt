package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.Gravity

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*

/**
 * A simple progress indicator to be used while the plans are being loaded
 *
 * It is visible while [PricingTablePresenter.isLoading] is true, and has a fixed size
 */
class ProgressIndicatorRenderer(private val view: PlanListLayout) : Anvil.Renderable{
	override fun view() {
		visibility(view.viewModel.isLoading)
		layoutGravity(Gravity.CENTER)
		size(dip(40), dip(40))
	}
}
