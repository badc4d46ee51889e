/*
 * Coordinates the member-get-member screen. attachView stores the view, and loadProgramInfo
 * fetches program info on a new thread and delivers it on the main thread: ProgramInfoConsumer
 * stores a success and notifies the view, while ErrorConsumer handles failures. onViewAttached
 * logs an open event and shows whatever program info is current.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import com.belvarel.edukandroidapp.data.services.MemberGetMemberRepository

internal class MemberGetMemberPresenter(val sessionManager: SessionManager,
                               private val memberGetMemberInfoRepository: MemberGetMemberRepository,
                               private val tracker: AnalyticsManager) {
    var view: MemberGetMemberView? = null
        private set
    /**
     * Starts as a default instance, so isVoucherActive and onViewAttached read that until a load
     * succeeds; ProgramInfoConsumer replaces it.
     */
    var programInfo: MemberGetMemberProgramInfo = MemberGetMemberProgramInfo()

    fun attachView(view: MemberGetMemberView) {
        this.view = view
    }

    fun loadProgramInfo() {
        memberGetMemberInfoRepository.getProgramInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ProgramInfoConsumer(this), ErrorConsumer(this))
    }

    fun isVoucherActive(): Boolean = programInfo.voucher.active

    fun onViewAttached() {
        // With no view attached, nothing is tracked or shown.
        val attachedView = view ?: return
        tracker.trackEvent(CheckoutAnalytics.OpenMemberGetMember(attachedView.screenName()))
        view?.showProgramInfo(programInfo)
    }
}
