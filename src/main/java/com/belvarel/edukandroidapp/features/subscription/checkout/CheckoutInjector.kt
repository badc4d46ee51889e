/*
 * Contract for injecting dependencies into a CheckoutActivity.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

interface CheckoutInjector {

    fun inject(checkoutActivity: CheckoutActivity)

}
