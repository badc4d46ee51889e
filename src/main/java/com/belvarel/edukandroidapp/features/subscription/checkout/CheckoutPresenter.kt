/*
 * Holds the checkout form's state (card, CPF, phone, selected plan and billing mode), validates it
 * field by field, and submits the subscription. attach must be called first, because several
 * methods force-unwrap the view and plan it sets. Each network call runs on the io scheduler and
 * delivers to the main thread. Results go to consumer objects built with this presenter.
 * handleTransaction then branches on transaction status: a processing status does nothing, an
 * authorized or approved one reloads the user, and any other shows the result.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.models.Creditcard
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.Transaction
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.utils.CardValidation
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

class CheckoutPresenter(private val sessionManager: SessionManager,
                        private val userService: UserRepository,
                        private val subscriptionService: SubscriptionService,
                        private val tracker: AnalyticsManager) {

    /**
     * Null until attach. Calls made through view?. do nothing while it is null, but calls made
     * with view!! throw.
     */
    var view: CheckoutView? = null
        private set
    var cpf: String? = null
    var phone: String? = null
    var plan: Plan? = null
        private set
    var isAnnual: Boolean = true
        private set
    /**
     * Passed to subscribe unchanged, so it may be null.
     */
    private var promotionId: Int? = null
    private var isLoading: Boolean = false
    /**
     * The validators below read its fields. When card.brand is AMEX, the number rule and the CVV
     * length change.
     */
    val card: Creditcard = Creditcard()

    internal fun hideLoading() {
        isLoading = false
        view?.hideLoading()
    }

    private fun showLoading() {
        isLoading = true
        view?.showLoading()
    }

    /**
     * Returns whatever the view's getPlanColor gives for the plan. It throws if called before
     * attach.
     */
    fun getPlanPrice(): Int = view!!.getPlanColor(plan!!)

    /**
     * Loading is shown and the event tracked before the request is sent. cpf and phone must be
     * non-null by then, or the call throws after loading is already showing.
     */
    fun subscribe2() {
        showLoading()

        // isAnnual true is tracked as a trial, false as a payment.
        val trackName = if (isAnnual) CheckoutAnalytics.trialName else CheckoutAnalytics.paymentName
        val trackEvent = CheckoutAnalytics.Payment(view!!.screenName(), trackName)
        tracker.trackEvent(trackEvent)

        val currentPlan= plan!!
        subscriptionService.subscribe(card, currentPlan, currentPlan.frequencyInMonths, isAnnual, cpf!!, phone!!, promotionId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(SubscribeResponseConsumer(this),
                        SubscribeErrorConsumer2(this))
    }

    fun isHolderNameValid(required: Boolean = false): Boolean {
        // A null name passes unless required. An empty name always fails, even when not required.
        // This differs from the other checks, where an empty value returns !required.
        val nameError = card.holderName?.isEmpty() ?: return !required
        if (nameError) return false
        return true
    }

    /**
     * Null or empty returns !required. Anything else must pass the phone rule.
     */
    fun isPhoneValid(required: Boolean = false): Boolean =
        phone?.let {
            if (it.isEmpty()) !required
            else
                CardValidation.isValidPhone(it)
        } ?: !required

    /**
     * AMEX gives 4 and every other brand, including null, gives 3.
     */
    fun getCvvLength() =
        if(card.brand == Creditcard.Brand.AMEX) 4
        else 3

    /**
     * Passing true makes empty or null fields fail. The && stops at the first failing field.
     */
    fun isFormValid(): Boolean =
        isCardNumberValid(true) &&
                isHolderNameValid(true) &&
                isExpiryValid(true) &&
                isCvvValid(true) &&
                isCpfValid(true) &&
                isPhoneValid(true)

    fun attach(view: CheckoutView, plan: Plan, isAnnual: Boolean, promotionId: Int?) {
        this.view = view
        this.plan = plan
        this.isAnnual = isAnnual
        this.promotionId = promotionId
    }

    fun isCpfValid(required: Boolean = false): Boolean =
        cpf?.let {
            if (it.isEmpty()) !required
            else
                CardValidation.isValidCpf(it)
        } ?: !required

    /**
     * The CVV is checked against the current brand, so changing the brand can change the result.
     */
    fun isCvvValid(required: Boolean = false): Boolean =
        card.cvv?.let {
            if (it.isEmpty()) !required
            else
                CardValidation.isValidCvv(it, card.brand)
        } ?: !required

    fun isExpiryValid(required: Boolean = false): Boolean =
        card.run {
            // No month returns !required. A month with no year returns false. A month above 12,
            // such as 13, returns false before the date check runs.
            expiryMonth?.let {
                // a month without a year is never valid
                expiryYear?.let {
                    if (expiryMonth!! > 12)
                        false
                    else
                        CardValidation.isExpiryInFuture(expiryMonth!!, expiryYear!!)
                } ?: false
            } ?: !required
        }

    /**
     * Any brand other than AMEX, null included, gets the sixteen-digit rule.
     */
    fun isCardNumberValid(required: Boolean = false): Boolean =
        card.number?.let {
            if (it.isEmpty()) !required
            else
                when (card.brand) {
                    Creditcard.Brand.AMEX ->
                        CardValidation.isValidAmexNumber(it)
                    else ->
                        CardValidation.isValidSixteenDigitCard(it)
                }
        } ?: !required

    internal fun fetchSubscription(id: Int) {
        // The error consumer also receives the id, so it can act on the same transaction.
        subscriptionService.waitForTransaction(id)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(TransactionConsumer(this),
                        SubscribeErrorConsumer(this, id))
    }

    internal fun handleTransaction(transaction: Transaction, isAnnual: Boolean) {
        when (transaction.status) {
            // Loading stays visible, because nothing is done for this status.
            Transaction.Status.PROCESSING -> {
            }
            // The current user is reloaded before the consumer runs. The consumer also gets the
            // transaction and billing mode.
            Transaction.Status.AUTHORIZED, Transaction.Status.APPROVED ->
                userService.loadCurrentUser()
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(UserConsumer(this, transaction, isAnnual),
                        TransactionErrorConsumer(this, transaction))
            else -> {
                // Covers every status not matched above: loading ends and the view gets the status
                // and id.
                hideLoading()
                view?.showTransactionResult(transaction.status, transaction.id)
            }
        }
    }

    internal fun trackPurchase(transaction: Transaction) {
        // Needs a stored user with a non-null email, or it throws.
        val user = sessionManager.getStoredUser()!!
        val trackName = if (isAnnual) CheckoutAnalytics.trialName else CheckoutAnalytics.paymentName
        tracker.refreshUserProperties()
        val trackEvent = CheckoutAnalytics.CheckoutSuccess(
            view!!.screenName(), trackName, plan?.id.toString(), plan?.name,
            plan?.frequencyInMonths, CheckoutAnalytics.adyenGateway, CheckoutAnalytics.creditCardMethod,
            user.email!!, user.id.toString(), plan?.price, CheckoutAnalytics.brlCurrency, transaction.id, null
        )
        tracker.trackEvent(trackEvent)
        // Recorded after the success event.
        tracker.setUserProperties(mutableMapOf<String, Any?>("payment_method" to CheckoutAnalytics.creditCardMethod))
    }

    companion object {
    }
}
