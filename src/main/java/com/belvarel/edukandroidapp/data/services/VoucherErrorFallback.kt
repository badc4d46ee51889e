package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.DiscountVoucher
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Falls back to an inactive voucher when an error occurs when loading a voucher.
 */
internal object VoucherErrorFallback : Function<Throwable, ObservableSource<out DiscountVoucher>> {
    override fun apply(error: Throwable): Observable<DiscountVoucher> {
        return Observable.defer(EmptyVoucherSupplier)
    }
}
