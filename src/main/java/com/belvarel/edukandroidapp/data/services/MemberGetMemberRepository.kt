package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.MemberGetMemberRemoteDataSource
import com.belvarel.edukandroidapp.data.models.DiscountVoucher
import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import io.reactivex.Observable

/**
 * Implementation that offers Member Get Member operations by using a
 * [MemberGetMemberRemoteDataSource].
 *
 * @property memberGetMemberRemoteDataSource the implementation of the remote data source api.
 * @property remoteConfigManager the implementation of the remote configuration manager.
 */
internal open class MemberGetMemberRepository(
    internal val memberGetMemberRemoteDataSource: MemberGetMemberRemoteDataSource,
    private val remoteConfigManager: RemoteConfigService
) {

    /**
     * Allows to fetch the latest program information along with the invitation progress.
     *
     * @return an [Observable] with the program information.
     */
    open fun getProgramInfo(): Observable<MemberGetMemberProgramInfo> {
        val voucherObs = getAvailableDiscountVoucher()
        return voucherObs.flatMap(VoucherProgressMapper(this), ProgramInfoCombiner)
    }

    /**
     *
     * Retrieves the latest available voucher for the user.
     *
     * @return an [Observable] with the available voucher, or an inactive one when the program is disabled.
     */
    open fun getAvailableDiscountVoucher(): Observable<DiscountVoucher> {
        if (remoteConfigManager.isMemberGetMemberEnabled) {
            return memberGetMemberRemoteDataSource.getAvailableDiscountVoucher().onErrorResumeNext(VoucherErrorFallback)
        }
        return Observable.just(DiscountVoucher(false))
    }
}
