/*
 * Lays out the form vertically with 20dp padding, renders the screen's fields, then adds a
 * plan-styled submit button.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.anvil.PlanButtons
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

class CheckoutForm(val content: CheckoutContent): Anvil.Renderable {

    override fun view() {
        DSL.orientation(LinearLayout.VERTICAL)
        BaseDSL.padding(BaseDSL.dip(20))
        CheckoutScreen.renderContent(content.view)
        // This requires the presenter's plan to be set, which attach does, otherwise it throws.
        PlanButtons.planButton(content.view.checkoutViewModel.plan!!) {
            // The enabled state and label are re-read from the presenter each time Anvil renders.
            DSL.enabled(content.view.checkoutViewModel.isFormValid())
            DSL.text(if (content.view.checkoutViewModel.isAnnual) R.string.checkout_form_submit_trial else R.string.checkout_form_submit_subscription)
            DSL.onClick(CheckoutClickListener(this@CheckoutForm))
        }
    }

   }
