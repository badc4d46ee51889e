package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.DiscountVoucher
import com.belvarel.edukandroidapp.data.models.InvitationProgress
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Internal mapper that allows to an instance of [DiscountVoucher] you will need to retrieve the
 * [InvitationProgress] instance that accompanies it.
 *
 * @property service the [MemberGetMemberRepository] that provides the remote data source.
 */
internal class VoucherProgressMapper(private val service: MemberGetMemberRepository) :
    Function<DiscountVoucher, Observable<InvitationProgress>> {
    override fun apply(voucher: DiscountVoucher): Observable<InvitationProgress> {
        if (voucher.active) {
            return service.memberGetMemberRemoteDataSource.getInvitationProgress()
                .onErrorResumeNext(EmptyProgressFallback)
        }
        return Observable.just(InvitationProgress())
    }
}
