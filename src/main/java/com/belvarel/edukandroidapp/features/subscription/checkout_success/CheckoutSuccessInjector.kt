/*
 * Injection contract that fills the injected fields of a CheckoutSuccessActivity.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

interface CheckoutSuccessInjector {
    fun inject(activity: CheckoutSuccessActivity)
}
