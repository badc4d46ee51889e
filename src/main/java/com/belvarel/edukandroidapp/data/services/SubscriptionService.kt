/*
 * Handles subscription purchase, renewal and the early-renewal offer through the remote
 * subscription source. SessionManager stores two epoch-millisecond cutoffs that control when the
 * offer is checked. Helpers such as PlanLoader and EarlyRenewalOfferHandler get this service and
 * use its internal data source and session manager. Renewal takes two steps: renewSubscription
 * yields a transaction id, then waitForTransaction polls that transaction until it leaves
 * PROCESSING.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.datasources.remote.PaymentInstallments
import com.belvarel.edukandroidapp.data.datasources.remote.RecurrencyBody
import com.belvarel.edukandroidapp.data.datasources.remote.RenewalPaymentBody
import com.belvarel.edukandroidapp.data.datasources.remote.SubscribeBody
import com.belvarel.edukandroidapp.data.datasources.remote.SubscribeResponseBody
import com.belvarel.edukandroidapp.data.datasources.remote.SubscriptionCategoriesBody
import com.belvarel.edukandroidapp.data.datasources.remote.SubscriptionRemoteDataSource
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository
import com.belvarel.edukandroidapp.data.models.Creditcard
import com.belvarel.edukandroidapp.data.models.EarlyRenewalOfferStatus
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.RenewalOffer
import com.belvarel.edukandroidapp.data.models.Transaction
import io.reactivex.Observable
import retrofit2.Response
import java.util.Calendar
import java.util.Date

open class SubscriptionService(
    internal val subscriptionRemoteDataSource: SubscriptionRemoteDataSource,
    internal val sessionManager: SessionManager,
    private val abTestLocalDataSource: AbTestRepository,
    private val attributionService: AttributionStore
) {
    companion object

    /**
     * Sets the banner cutoff to midnight seven days from now in local time. Only hour and minute
     * are cleared, so the current seconds and milliseconds remain. Example: at Monday 15:42:10 the
     * stored cutoff is the next Monday at 00:00:10.
     */
    open fun setRenewalReminder() {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 7)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        val calendarTime = c.time
        sessionManager.earlyRenewalBannerBefore = calendarTime.time
    }

    fun updateSubscriptionCategories(categoryIds: Collection<Int>): Observable<Response<Any>> {
        val body = SubscriptionCategoriesBody(categoryIds)
        return subscriptionRemoteDataSource.subscriptionCategories(body)
    }

    fun updateAutoRenew(autoRenew: Boolean): Observable<Response<Any>> {
        return subscriptionRemoteDataSource.setAutoRenew(RecurrencyBody(autoRenew))
    }

    /**
     * The local A/B flag decides which plan list is requested.
     */
    fun getPlans(): Observable<List<Plan>> {
        return abTestLocalDataSource.isPriceIncreaseEnabled()
            .flatMapObservable(PlanLoader(this))
    }

    /**
     * asGuest is sent as the trial flag and extraCourseTakerId as car. origin is read from the
     * attribution store on every call.
     */
    open fun subscribe(
        creditcard: Creditcard,
        plan: Plan,
        numberInstallments: Int,
        asGuest: Boolean,
        cpf: String,
        telephone: String,
        extraCourseTakerId: Int?
    ): Observable<SubscribeResponseBody> {
        return subscriptionRemoteDataSource.subscribe(
            SubscribeBody(
                creditcard = creditcard,
                trial = asGuest,
                planId = plan.id,
                installments = numberInstallments,
                cpf = cpf,
                telephone = telephone,
                car = extraCourseTakerId,
                origin = attributionService.load()
            )
        )
    }

    /**
     * Emits only the renewal's transaction id; the final result comes from passing that id to
     * waitForTransaction.
     */
    open fun renewSubscription(numberOfInstallments: Int): Observable<Int> {
        val renewalBody = RenewalPaymentBody(PaymentInstallments(numberOfInstallments))
        return subscriptionRemoteDataSource.renewSubscriptionWithPlan(renewalBody)
            .flatMap(TransactionIdExtractor)
    }

    /**
     * Two seconds after each fetch completes, the transaction is fetched again. takeUntil emits
     * the first status that is not PROCESSING and then completes, so the caller receives every
     * PROCESSING update plus the final one.
     */
    open fun waitForTransaction(transactionId: Int): Observable<Transaction> {
        return subscriptionRemoteDataSource.getTransaction(transactionId)
            .repeatWhen(RenewalRetryDelay)
            .takeUntil(TransactionNotProcessingPredicate)
    }

    /**
     * Returns "no offer" locally whenever it can and calls the server only when no cutoff blocks.
     */
    open fun checkForEarlyRenewalOfferAvailable(onlyDontShowDate: Boolean = false): Observable<EarlyRenewalOfferStatus> {

        val user = sessionManager.getStoredUser()

        // Users who are missing, unsubscribed or on trial never get an offer.
        if (user == null || user.isUnsubscribed() || user.isTrial()) {
            return Observable.just(EarlyRenewalOfferStatus(false, null))
        }

        // Both values are epoch millis, and 0 means unset.
        val sessionDate = sessionManager.dontShowEarlyRenewalOfferBefore
        val bannerDate = sessionManager.earlyRenewalBannerBefore

        // With onlyDontShowDate only the server-derived date counts. Otherwise the later of the
        // two dates is used. Example: with session 0 and banner 1000 the default gives Date(1000),
        // while onlyDontShowDate gives null.
        val dontShowBeforeDate = if (onlyDontShowDate) {
            if (sessionDate != 0L) {
                Date(sessionDate)
            } else {
                null
            }
        } else {
            if (sessionDate != 0L || bannerDate != 0L) {
                Date(Math.max(sessionDate, bannerDate))
            } else {
                null
            }
        }

        dontShowBeforeDate?.apply {
            val calendar = Calendar.getInstance()

            // While the current time is not strictly after the cutoff, the result is no offer.
            // This return leaves the whole function because apply is inline.
            if (!calendar.time.after(this)) {
                return Observable.just(EarlyRenewalOfferStatus(false, null))
            }

        }

        // The handler may store a new don't-show-before date taken from this response.
        return subscriptionRemoteDataSource.checkForEarlyRenewalOfferAvailable()
            .flatMap(EarlyRenewalOfferHandler(this))
    }

    open fun getEarlyRenewalOffer(): Observable<RenewalOffer> {
        return subscriptionRemoteDataSource.earlyRenewalOffer()
    }
}
