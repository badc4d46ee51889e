/*
 * Holds an installment count; the Int type places no bound on it.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class PaymentInstallments(val installments: Int)
