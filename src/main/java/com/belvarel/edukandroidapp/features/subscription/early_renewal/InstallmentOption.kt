/*
 * Value pairing the label shown for an installment choice with its number of installments.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

data class InstallmentOption(val text: String, val installments: Int)
