/*
 * Holds pricing-screen state (selected, highlighted and chosen plans, loading and pending-refresh
 * flags, and the plan list). It also starts the data requests and forwards purchase starts and
 * errors to PricingTableView. loadPricing fires two independent RxJava requests, each observed on
 * the main thread by a consumer object that receives this presenter. Plans are fetched on the io
 * scheduler, and A/B availability is checked on the computation scheduler.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.OfflineCourseService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

import java.util.ArrayList

class PricingTablePresenter(
		val view: PricingTableView,
		private val subscriptionService: SubscriptionService,
		private val sessionManager: SessionManager,
		private val remoteConfigManager: RemoteConfigService,
		private val abTestService: AbTestRepository,
		val offlineService: OfflineCourseService
) {
	var selectedPlan: Plan? = null
	var isLoading = false
	var highlightedPlan: Plan? = null
	var chosenPlan: Plan? = null
	var isPendingRefresh = false

	val plans: MutableList<Plan> = ArrayList()

	/**
	 * This is true when there is no stored user, no subscription, or trialled is false or null.
	 * Only an explicit true makes the user ineligible.
	 */
	val isEligibleForTrial: Boolean
		get() = sessionManager.getStoredUser()?.subscription?.trialled != true

	fun loadPricing() {
		isLoading = true

		view.hideProgress()

		// Success goes to PlansLoadedConsumer and failure goes to PlansErrorConsumer. Nothing
		// orders this request against the A/B check below, so either may finish first.
		subscriptionService.getPlans()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						PlansLoadedConsumer(this),
						PlansErrorConsumer(this))

		// Failures of the A/B check go to ErrorLoggingConsumer instead of PlansErrorConsumer.
		abTestService.isAvailable()
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(TrialEligibilityConsumer(this), ErrorLoggingConsumer)
	}

	fun hasRemoteConfigFlag(): Boolean = remoteConfigManager.isMonthlyPlanVariantA()

	/**
	 * With no arguments beyond the plan, this defaults to YEARLY with no course id. The view
	 * decides what selection leads to.
	 */
	fun startPurchase(plan: Plan, planType: BillingPeriod = BillingPeriod.YEARLY, courseId: String? = null){
		view.onPlanSelected(plan, planType, courseId)
	}

	/**
	 * Logs the exception through Timber, then shows the view's error state.
	 */
	fun onSubscriptionError(exception: Exception){
		Timber.e(exception)
		view.showError()
	}
}
