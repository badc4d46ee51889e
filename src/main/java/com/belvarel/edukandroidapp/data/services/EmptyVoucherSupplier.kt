package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.DiscountVoucher
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * Internal Callable that allows to emit an inactive voucher.
 */
internal object EmptyVoucherSupplier : Callable<Observable<DiscountVoucher>> {
    override fun call(): Observable<DiscountVoucher> {
        return Observable.just(DiscountVoucher(false))
    }
}
