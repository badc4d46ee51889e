/*
 * Root view of the success screen: it holds the view model and renders a scroll view whose content
 * is built by ScrollContainer.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.content.Context

import trikita.anvil.DSL
import trikita.anvil.RenderableView

class CheckoutSuccessView(
    context: Context,
    val checkoutSuccessViewModel: CheckoutSuccessViewModel
) : RenderableView(context) {
    override fun view() {
        DSL.scrollView(ScrollContainer(this@CheckoutSuccessView))
    }
}
