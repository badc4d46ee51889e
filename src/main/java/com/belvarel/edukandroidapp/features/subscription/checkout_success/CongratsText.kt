/*
 * Renders the congratulations heading: centered, all caps, with a typography style chosen by API
 * level and the user's first name formatted into a string resource.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.os.Build
import android.view.Gravity

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.Typography

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class CongratsText(
    private val content: CheckoutSuccessContent
) : Anvil.Renderable {
    override fun view() {
        DSL.id(R.id.checkout_success_congrats)
        BaseDSL.margin(BaseDSL.dip(20), 0)
        DSL.gravity(Gravity.CENTER)

        DSL.allCaps(true)

        Typography.TextStyles.applyBase()
        // ICE_CREAM_SANDWICH_MR1 is API 15, so devices at API 15 or below get the body style
        // instead of the heading style.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Typography.TextStyles.applyBody()
        } else {
            Typography.TextStyles.applyHeading()
        }
        Typography.Emphasis.applyTitle()

        // The first name comes from the user captured when the view model was constructed, not a
        // fresh session read.
        BaseDSL.text(
            content
                .scrollContainer
                .checkoutSuccessView
                .context
                .getString(
                    R.string.checkout_success_congrats,
                    content.scrollContainer.checkoutSuccessView.checkoutSuccessViewModel.user.firstName()
                )
        )
    }
}
