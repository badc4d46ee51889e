/*
 * Takes a successful subscribe response and asks the presenter to fetch the subscription for its
 * transaction id.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.data.datasources.remote.SubscribeResponseBody
import io.reactivex.functions.Consumer

class SubscribeResponseConsumer(private val presenter: CheckoutPresenter):
    Consumer<SubscribeResponseBody> {

    override fun accept(t: SubscribeResponseBody) {
        presenter.fetchSubscription(t.transactionId)
    }

}
