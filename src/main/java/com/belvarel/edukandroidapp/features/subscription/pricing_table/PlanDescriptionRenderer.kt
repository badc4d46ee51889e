package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.text.Html
import android.view.Gravity

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl.setLineSpacing
import com.belvarel.edukandroidapp.ui.text.TextStyles
import com.belvarel.edukandroidapp.ui.text.Typography

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

/**
 * Renders the description for this plan
 *
 * Up to ten lines of the description are shown while the table has a pending
 * refresh, otherwise only two lines of the description are shown
 */
class PlanDescriptionRenderer(private val tableRenderer: PricingTableRenderer) : Anvil.Renderable {
	override fun view() {
		size(MATCH, WRAP)
		Typography.regular()
		TextStyles.body()
		setLineSpacing(1.2f)

		maxLines(if(tableRenderer.planCard.tableView.viewModel.isPendingRefresh) 10 else 2)
		text(
				Html.fromHtml(tableRenderer.planCard.tableView.resources.getString(when(tableRenderer.planCard.plan.numberOfCategories){
					1 -> R.string.plan_single_description
					2 -> R.string.plan_double_description
					else -> R.string.plan_all_description
				}))
		)

		margin(dip(20), dip(4))

		below(R.id.plan_divider)
		above(R.id.button)

		//Large screens center all the plan texts
		if(tableRenderer.planCard.tableView.isLargeScreen()){
			gravity(Gravity.CENTER)
			alignParentLeft()
		} else {
			gravity(Gravity.LEFT)
			toRightOf(R.id.header)
			alignParentRight()
		}
	}
}
