/*
 * Anvil view that lists pricing plans. The adapter is built once from the presenter's plans, and
 * renderContent refreshes it. Each render adds a progress bar, then picks a layout: tablets get a
 * percent layout in portrait or a relative layout in landscape, and phones always get a recycler
 * view. Every renderer is handed this layout.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.content.Context
import androidx.percentlayout.widget.PercentRelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvarel.edukandroidapp.android.widgets.proportional.ProportionalCardView
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.BaseDSL
import trikita.anvil.DSL
import trikita.anvil.recyclerview.Recycler

class PlanListLayout(
    context: Context,
    viewModel: PricingTablePresenter
) : BaseRenderableView(context) {

    val viewModel = viewModel
    val layoutManager = LinearLayoutManager(context)
    val listAdapter: Recycler.Adapter

    init {
        val data = viewModel.plans
        this.listAdapter = Recycler.Adapter.simple<Plan>(data, PlanAdapterRenderable(this))
    }

    fun showPlanCard(
        plan: Plan,
        isHighlighted: Boolean,
        itemClick: () -> Unit
    ) {
        BaseDSL.v(ProportionalCardView::class.java, PlanCardRenderer(this, plan, itemClick, isHighlighted))
    }

    fun showLandscapeLayout() {
        DSL.relativeLayout(PlanListRenderer(this))
    }

    /**
     * True for any device in portrait and for tablets in either orientation; a phone in landscape
     * gets false.
     */
    fun isLargeScreen(): Boolean = DeviceUtils.isPortrait(context) || DeviceUtils.isTablet(context)


    override fun renderContent() {
        listAdapter.notifyDataSetChanged()
    }

    fun showPortraitLayout() {
        BaseDSL.v(PercentRelativeLayout::class.java, PlanListRenderable(this))
    }

    override fun view() {
        DSL.clipChildren(false)
        DSL.progressBar(ProgressIndicatorRenderer(this))

        if (DeviceUtils.isTablet(context)) {
            // Orientation here comes from Anvil's check, while isLargeScreen asks DeviceUtils, so
            // the two can be read from different sources.
            if (BaseDSL.isPortrait()) {
                showPortraitLayout()
            } else {
                showLandscapeLayout()
            }
        } else {
            Recycler.view(PlanRecyclerRenderer(this))
        }
    }
}
