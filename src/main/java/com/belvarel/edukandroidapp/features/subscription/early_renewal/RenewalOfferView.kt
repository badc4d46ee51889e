/*
 * Renders the early renewal screen from the view model's state: a progress bar while a load is
 * pending or no offer exists, otherwise the scrolling offer. The first render that finds an offer
 * builds the installment options and the spinner adapter, and sets the default selection to the
 * maximum count. Child renderables read spinnerAdapter, installmentsOptions and
 * selectedInstallments from this view, and the spinner listener writes selectedInstallments back.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.content.Context
import com.belvarel.edukandroidapp.R
import trikita.anvil.DSL.relativeLayout
import trikita.anvil.DSL.scrollView
import trikita.anvil.RenderableAdapter
import trikita.anvil.RenderableView

class RenewalOfferView(
        context: Context,
        val viewModel: EarlyRenewalViewModel): RenderableView(context) {

    /**
     * It stays null until an offer is present and is never reset here, so the options are built
     * only once.
     */
    var spinnerAdapter: RenderableAdapter? = null
    /**
     * Assigned only in updateSpinnerAdapter; reading it earlier throws.
     */
    internal lateinit var installmentsOptions: List<InstallmentOption>
    internal var selectedInstallments = 1

    override fun view() {
        // This runs before the scroll is rendered because InstallmentsSpinner reads spinnerAdapter
        // during that render.
        if (spinnerAdapter == null && viewModel.offer != null) {
            updateSpinnerAdapter()
        }
        if (!viewModel.loadRequested && viewModel.offer != null) {
            scrollView(RenewalOfferScroll(this, viewModel.offer!!))
        } else {
            relativeLayout(LoadingProgressBarView)
        }
    }

    private fun updateSpinnerAdapter() {
        // The default matches the first spinner item, since the options are listed from the
        // largest count down.
        selectedInstallments =
                viewModel.offer!!.maxInstallments
        installmentsOptions = buildInstallmentsOptions()
        spinnerAdapter = RenderableAdapter.withItems(installmentsOptions, InstallmentSpinnerItem())
    }

    private fun buildInstallmentsOptions(): List<InstallmentOption> {
        val offer = viewModel.offer!!
        val maxInstallments = offer.maxInstallments
        return mutableListOf<InstallmentOption>().apply {
            // Largest installment count first, matching the initial selection.
            for (installments in (1..maxInstallments).reversed()) {
                // For a price of 12000 and 3 installments this gives 4000, formatted from 40 and
                // 0.
                val pricePerMonth = viewModel.offer!!.plan.price / installments
                val installmentsDescription = resources.getString(
                        R.string.renewal_installments_spinner_item,
                        installments.toString(),
                        pricePerMonth / 100,
                        pricePerMonth % 100
                )
                // Each option pairs the display text with the count it stands for.
                add(InstallmentOption(installmentsDescription, installments))
            }
        }
    }
}
