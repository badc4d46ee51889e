/*
 * Lays out up to three plan cards from the view model, each with its own positioning block. Only
 * the first card is highlighted and followed by a divider view, and plans past the third are not
 * shown.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanListRenderable(private val host: PlanListLayout) : Anvil.Renderable {
	override fun view() {
		BaseDSL.margin(BaseDSL.dip(12), BaseDSL.dip(4))
		if (host.viewModel.plans.size >= 1) {
			host.showPlanCard(
				host.viewModel.plans[0],
				true,
				TopGuidelineBlock
			)
			DSL.view(DividerView)
		}
		// Each later card is shown only when the list reaches that index, so a short list never
		// reads past its end.
		if (host.viewModel.plans.size >= 2)
			host.showPlanCard(
				host.viewModel.plans[1],
				false,
				ColumnDividerBlock
			)
		if (host.viewModel.plans.size >= 3)
			host.showPlanCard(
				host.viewModel.plans[2],
				false,
				DividerLayout
			)
	}
}
