/*
 * Handles a loaded renewal offer by storing it in the view model and asking the view to render it.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.data.models.RenewalOffer
import io.reactivex.functions.Consumer

internal class OfferLoadedConsumer(
        private val parent: EarlyRenewalViewModel
): Consumer<RenewalOffer> {

    override fun accept(offer: RenewalOffer) {
        parent.offer = offer
        // Clearing this flag lets RenewalOfferView show the offer instead of the progress bar.
        parent.loadRequested = false
        // The view may be detached, in which case only the state is updated.
        parent.view?.showRenewalOffer()
    }
}
