/*
 * Completes checkout once the user is received: hides loading, tracks the purchase, then finishes
 * with the annual flag captured at construction.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.data.models.Transaction
import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Consumer

class UserConsumer(private val presenter: CheckoutPresenter, private val transaction: Transaction, private val isAnnual: Boolean): Consumer<User> {

    /**
     * The received user is not used and may be null. The order of the three calls is fixed, and
     * finishCheckout is skipped if the view is null.
     */
    override fun accept(t: User?) {
        presenter.hideLoading()
        presenter.trackPurchase(transaction)
        presenter.view?.finishCheckout(isAnnual)
    }

}
