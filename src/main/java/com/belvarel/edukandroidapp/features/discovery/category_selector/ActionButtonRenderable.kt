/*
 * Describes, in Anvil's declarative DSL, the bottom-anchored bar that holds the done button,
 * coloured from the presenter's plan and starting out invisible.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import android.view.Gravity
import android.view.View
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.components.ActionButtonDsl
import com.belvarel.edukandroidapp.utils.PlanStyles
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.layoutGravity
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.backgroundColor
import trikita.anvil.DSL.id
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.text
import trikita.anvil.DSL.visibility

internal class ActionButtonRenderable(private val layout: CategorySelectorLayout) : Renderable {

  override fun view() {
    size(MATCH, WRAP)
    id(R.id.action_button)
    layoutGravity(Gravity.BOTTOM)
    // Requires the presenter's plan to be set, because a null plan throws here.
    backgroundColor(PlanStyles.getPlanColor(layout.context, layout.categorySelectorViewModel.plan!!))
    // Starts invisible, so the activity's show animation, which returns early for a visible view,
    // runs the first time the limit is reached.
    visibility(View.INVISIBLE)

    ActionButtonDsl.button {
      size(MATCH, dip(52))
      text(R.string.category_selector_done)
      // Clicks go to the presenter, which decides what continuing means.
      onClick {
        layout.categorySelectorViewModel.onContinueClicked()
      }
    }
  }
}
