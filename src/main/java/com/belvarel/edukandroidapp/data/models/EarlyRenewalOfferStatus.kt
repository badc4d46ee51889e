/*
 * Bundles whether an early renewal offer exists with its availability date and optional banner and
 * message.
 */
package com.belvarel.edukandroidapp.data.models

import java.util.Date

data class EarlyRenewalOfferStatus(
    val hasOffer: Boolean,
    val availableAt: Date?,
    val earlyRenewalBanner: EarlyRenewalBanner? = null,
    val offerMessage: String? = null
)
