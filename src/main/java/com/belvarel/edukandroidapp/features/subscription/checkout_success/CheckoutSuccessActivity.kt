/*
 * Activity shown after a successful checkout. It injects its view model, reads the plan and trial
 * flag from the intent, binds itself as the delegate and sets the rendered view. The view model
 * then calls back dismiss or navigateHome.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.os.Bundle

import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.models.Plan

class CheckoutSuccessActivity : BaseActivity(), CheckoutSuccessViewDelegate {
    lateinit var checkoutSuccessViewModel: CheckoutSuccessViewModel
    override fun screenName(): String = resultScreenName

    companion object {
        /**
         * Name reported by screenName; the two public keys are the intent extras read in
         * setupGraph.
         */
        private val resultScreenName = "checkout_result_success"
        val trialExtraKey = "CheckoutSuccess.Trial"
        val planExtraKey = "CheckoutSuccess.Plan"
    }

    override fun setupGraph(state: Bundle?, component: AppComponent) {
        val module = CheckoutSuccessModule()
        component
            .createCheckoutSuccessComponent(module)
            .inject(this)

        // Injection must happen first, because checkoutSuccessViewModel is lateinit and filled by
        // the component.
        val plan = intent.getParcelableExtra<Plan>(planExtraKey)
        // Defaults to true, so an intent without the extra is treated as a trial.
        val isTrial = intent.getBooleanExtra(trialExtraKey, true)
        // Bound before setContentView, because rendering reads plan and isTrial from the view
        // model.
        checkoutSuccessViewModel.bind(this, plan, isTrial)

        setContentView(CheckoutSuccessView(this, checkoutSuccessViewModel))
    }

    override fun dismiss() {
        finish()
    }

    /**
     * The home screen is started first, then this activity finishes so back does not return to it.
     */
    override fun navigateHome() {
        startActivity(AppIntents.home(this))
        finish()
    }
}
