/*
 * This class coordinates the early renewal requests over RxJava. Each request subscribes on the io
 * scheduler, delivers on the main thread, and hands its result to a small Consumer class that
 * calls back into this object or its view. load fetches the offer. confirmTransaction starts the
 * renewal and shows the loading dialog. handleTransaction picks the next step from a transaction's
 * status. The view exists only between attachView and detachView, and every call to it is
 * null-safe.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.models.RenewalOffer
import com.belvarel.edukandroidapp.data.models.Transaction
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EarlyRenewalViewModel(
    private val subscriptionService: SubscriptionService,
    private val userService: UserRepository,
    private val sessionManager: SessionManager
) {
    /**
     * Internal so the handler classes in this module can reach the view directly.
     */
    internal var view: RenewalView? = null
    /**
     * Starts as null and stays null until an offer is assigned.
     */
    var offer: RenewalOffer? = null

    var loadRequested = true

    fun attachView(view: RenewalView) {
        this.view = view
    }

    fun detachView() {
        this.view = null
    }

    fun load() {
        loadRequested = true
        // This is the Anvil re-render path, not the dialog, which is why OfferErrorHandler has no
        // dialog to dismiss.
        view?.showLoading()
        subscriptionService
            .getEarlyRenewalOffer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OfferLoadedConsumer(this), OfferErrorHandler(this))
    }

    internal fun fetchTransaction(transactionId: Int) {
        subscriptionService
            .waitForTransaction(transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TransactionConsumer(this), TransactionErrorHandler(this))
    }

    fun confirmTransaction(authorizationId: Int) {
        // This is the blocking dialog, which BackendErrorHandler, TransactionErrorHandler and the
        // refused branch below all close.
        showLoading()
        subscriptionService
            .renewSubscription(authorizationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TransactionIdConsumer(this), BackendErrorHandler(this))
    }

    internal fun handleTransaction(transaction: Transaction) {
        when (transaction.status) {
            Transaction.Status.PROCESSING -> {
                // The transaction is still processing, so do nothing
            }
            Transaction.Status.AUTHORIZED,
            Transaction.Status.APPROVED -> {
                // Success! Reload the current user, then go to the checkout page
                userService
                    .loadCurrentUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserUpdatedConsumer(this), UserUpdateErrorHandler(this))
            }
            else -> {
                dismissLoading()
                view?.showCardRefused(transaction.status)
            }
        }
    }

    private fun showLoading() {
        view?.showLoading2()
    }

    internal fun dismissLoading() {
        view?.hideLoading()
    }

}
