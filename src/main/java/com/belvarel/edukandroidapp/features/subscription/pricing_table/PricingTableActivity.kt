/*
 * Hosts the plan list screen. setupGraph injects the presenter, picks PricingTableLayout or
 * PlanListLayout by its remote config flag, reads an optional preselected plan id and starts
 * loading pricing. The presenter answers through the PricingTableView callbacks: hideProgress
 * re-renders, showError toasts and closes, and onPlanSelected logs an analytics event and opens
 * checkout for a result, whose success closes this screen too.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutActivity
import trikita.anvil.Anvil

class PricingTableActivity : BaseActivity(), PricingTableView {

    companion object {
        private const val SCREEN_NAME = "plan_list"
        /**
         * Intent extra for the preselected plan id; a missing key reads as NO_PLAN_ID.
         */
        val EXTRA_KEY = "PricingTable.Car"
        private const val REQUEST_CHECKOUT = 1
        private const val NO_PLAN_ID = -1
    }

    lateinit var planListViewModel: PricingTablePresenter
    lateinit var pricingTableLayout: BaseRenderableView
    /**
     * Null when no plan was preselected; forwarded unchanged to the checkout intent.
     */
    private var selectedPlanId: Int? = null
    private var isYearly = true

    private fun setupLayout() {
        // Also rerun on configuration changes, so the flag is checked again and the content view
        // replaced each time.
        pricingTableLayout = if (planListViewModel.hasRemoteConfigFlag()) {
            PricingTableLayout(this, planListViewModel)
        } else {
            PlanListLayout(this, planListViewModel)
        }
        setContentView(pricingTableLayout)
    }

    override fun showError() {
        Toast.makeText(this, R.string.error_message_generic, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun screenName() = SCREEN_NAME

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        graph
            .createPricingTableInjector(PricingTablePresenterFactory(this))
            .inject(this)

        // Must follow injection, since setupLayout reads the presenter.
        setupLayout()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (planListViewModel.hasRemoteConfigFlag()) {
            supportActionBar?.elevation = 0f
        }

        // Requires the launching intent to carry extras; only a missing key inside them is
        // tolerated.
        val planId = intent.extras!!.getInt(EXTRA_KEY, NO_PLAN_ID)
        selectedPlanId = if (planId == NO_PLAN_ID) null else planId

        // Called last so the layout exists when the presenter's callbacks render into it.
        planListViewModel.loadPricing()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuild the layout so it matches the new orientation
        setupLayout()
    }

    override fun hideProgress() {
        // Anvil.render re-reads bound values such as the loading flag; renderContent then lets the
        // current layout add its own content.
        Anvil.render()
        pricingTableLayout.renderContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHECKOUT) {
            if (resultCode == CheckoutActivity.resultCodeSuccess) {
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPlanSelected(plan: Plan, planType: BillingPeriod, textId: String?) {

        val planName = if (isYearly)
            CheckoutAnalytics.trialName
        else
            CheckoutAnalytics.paymentName

        showSurveyResult(CheckoutAnalytics.SelectPlan(screenName(), planName, plan.id.toString(), plan.name, plan.frequencyInMonths))

        val intent = AppIntents.checkoutIntent(this, plan, planListViewModel.isEligibleForTrial, selectedPlanId, textId)
        startActivityForResult(intent, REQUEST_CHECKOUT)
    }
}
