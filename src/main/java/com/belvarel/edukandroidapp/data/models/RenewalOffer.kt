/*
 * Immutable renewal offer for a plan, with an installment limit, a message and a hidden card
 * number.
 */
package com.belvarel.edukandroidapp.data.models

data class RenewalOffer(
    val plan: Plan,
    val maxInstallments: Int,
    val offerMessage: String,
    val creditCardHiddenNumber: String
)
