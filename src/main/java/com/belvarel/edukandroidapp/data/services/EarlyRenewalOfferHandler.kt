/*
 * A flatMap step applied to the server's offer status. When there is no offer but an availability
 * date is given, that date in epoch millis becomes the don't-show-before time, and the status is
 * re-emitted unchanged.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.EarlyRenewalOfferStatus
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class EarlyRenewalOfferHandler(
    private val subscriptionService: SubscriptionService
) : Function<EarlyRenewalOfferStatus, Observable<EarlyRenewalOfferStatus>> {

    override fun apply(it: EarlyRenewalOfferStatus): Observable<EarlyRenewalOfferStatus> {
        if (!it.hasOffer && null != it.availableAt) {
            subscriptionService.sessionManager.dontShowEarlyRenewalOfferBefore =
                    it.availableAt.time
        }

        return Observable.just(it)
    }
}
