/*
 * Nests the installment count under a payment field for a renewal payment.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class RenewalPaymentBody(val payment: PaymentInstallments)
