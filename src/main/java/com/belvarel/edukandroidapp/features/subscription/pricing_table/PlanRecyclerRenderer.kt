/*
 * Binds a full-size RecyclerView to the layout manager and adapter, reading both from the
 * PlanListLayout on every render pass.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.recyclerview.Recycler

class PlanRecyclerRenderer(private val view: PlanListLayout): Anvil.Renderable {
    override fun view() {
        size(MATCH, MATCH)

        Recycler.layoutManager(view.layoutManager)
        Recycler.adapter(view.listAdapter)
    }
}
