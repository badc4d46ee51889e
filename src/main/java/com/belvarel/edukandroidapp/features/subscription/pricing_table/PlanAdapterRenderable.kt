/*
 * Binds each recycler row to a non-highlighted plan card with no extra layout block.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import androidx.recyclerview.widget.RecyclerView
import trikita.anvil.recyclerview.Recycler

internal class PlanAdapterRenderable(private val host: PlanListLayout) : Recycler.AdapterRenderable {
	override fun view(holder: RecyclerView.ViewHolder, position: Int) {
		host.viewModel.plans.let {
			// Looks up the plan by the holder's adapterPosition, not by the position argument.
			host.showPlanCard(it[holder.adapterPosition], false, EmptyAction)
		}
	}
}
