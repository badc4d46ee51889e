/*
 * button passes a plan and the caller's attributes to PlanButtons.planButton.
 */
package com.belvarel.edukandroidapp.ui.widgets.buttons

import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.ui.anvil.PlanButtons

object ButtonDsl {
    fun button(plan: Plan, attributes: () -> Unit) = PlanButtons.planButton(plan, attributes)
}
