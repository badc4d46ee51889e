/*
 * Renders the centered explanatory message below the heading, choosing its text from the trial
 * flag and its style from the API level.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.os.Build
import android.view.Gravity

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.Typography

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class MessageText(
    private val content: CheckoutSuccessContent
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.margin(BaseDSL.dip(20), BaseDSL.dip(10))
        DSL.gravity(Gravity.CENTER)

        Typography.TextStyles.applyBase()
        // At API 15 and below the legacy body style is applied in place of the regular body style.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Typography.TextStyles.applyLegacyBody()
        } else {
            Typography.TextStyles.applyBody()
        }
        Typography.Emphasis.applyBody()

        // The text is chosen by string resource id: the trial message when isTrial, otherwise the
        // subscription message.
        DSL.text(
            if (content
                    .scrollContainer
                    .checkoutSuccessView
                    .checkoutSuccessViewModel
                    .isTrial) {
                R.string.checkout_success_message_trial
            } else {
                R.string.checkout_success_message_subscription
            }
        )
    }
}
