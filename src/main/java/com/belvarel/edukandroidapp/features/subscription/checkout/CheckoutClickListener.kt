package com.belvarel.edukandroidapp.features.subscription.checkout

import android.view.View

internal class CheckoutClickListener(private val button: CheckoutSubmitButton) : View.OnClickListener {
    override fun onClick(view: View) {
        if (button.form.checkoutViewModel.isFormValid) {
            button.form.checkoutViewModel.subscribe()
        }
    }
}
