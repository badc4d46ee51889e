/*
 * Retrofit interface with two GET endpoints that emit, as RxJava Observables, the user's available
 * discount voucher and invitation progress.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.DiscountVoucher
import com.belvarel.edukandroidapp.data.models.InvitationProgress
import io.reactivex.Observable
import retrofit2.http.GET

interface MemberGetMemberRemoteDataSource {
    @GET("/v2/me/subscription/invite")
    fun getAvailableDiscountVoucher(): Observable<DiscountVoucher>

    @GET("/v2/me/subscription/invitation_progress")
    fun getInvitationProgress(): Observable<InvitationProgress>
}
