/*
 * Click handler that submits the checkout: it asks the checkout view model whether the form is
 * valid and calls subscribe2 only when it is.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.view.View

internal class CheckoutClickListener(private val button: CheckoutForm) : View.OnClickListener {
    override fun onClick(view: View) {
        if (button.content.view.checkoutViewModel.isFormValid()) {
            button.content.view.checkoutViewModel.subscribe2()
        }
    }
}
