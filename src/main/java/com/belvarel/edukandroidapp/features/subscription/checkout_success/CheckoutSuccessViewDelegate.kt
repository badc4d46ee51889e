/*
 * Callbacks the success view model uses to close the screen or go home, on top of EventTrackable.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import com.belvarel.edukandroidapp.base.EventTrackable

interface CheckoutSuccessViewDelegate : EventTrackable {
    fun dismiss()
    fun navigateHome()
}
