/*
 * Renders the teal, centered link text shown for trials; a click opens the trial explanation
 * dialog.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.view.Gravity

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.Typography
import com.belvarel.edukandroidapp.utils.HtmlUtils

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class TrialAlertLink(
    val content: CheckoutSuccessContent
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.margin(0, BaseDSL.dip(10), 0, 0)
        DSL.gravity(Gravity.CENTER)

        // The string resource is parsed as HTML, so markup inside it is shown as styled text.
        BaseDSL.text(
            HtmlUtils.fromHtml(
                content
                    .scrollContainer
                    .checkoutSuccessView
                    .context
                    .getString(R.string.checkout_success_trial_alert_cta)
            )
        )

        Typography.TextStyles.applyColor(R.color.teal)

        // The listener gets this link so it can reach the context, the plan and the user through
        // content.
        DSL.onClick(TrialAlertClickListener(this))
    }

}
