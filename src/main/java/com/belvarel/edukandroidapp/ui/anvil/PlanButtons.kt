/*
 * Renders a design-system button with white text whose background is the plan's colour, looked up
 * from the context the button is rendered in.
 */
package com.belvarel.edukandroidapp.ui.anvil

import android.graphics.Color
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer
import com.belvarel.edukandroidapp.utils.PlanStyles

object PlanButtons {
    /** A button in the plan's colour. */
    fun planButton(plan: Plan, attributes: () -> Unit) =
        ScreenContainer.button({ PlanStyles.getPlanColor(it, plan) }, { Color.WHITE }, attributes)
}
