package com.belvarel.edukandroidapp.ui.views

import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.ui.anvil.PlanButtons

object Observers {
    /** The button that follows the plan just bought, in the plan's colour. */
    fun observe(plan: Plan, attributes: () -> Unit) = PlanButtons.planButton(plan, attributes)
}
