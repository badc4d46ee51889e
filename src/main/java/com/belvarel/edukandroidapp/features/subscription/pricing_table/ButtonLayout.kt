/*
 * Builds a plan card's call-to-action button in Anvil's DSL. Trial eligibility picks the label,
 * and screen size picks the placement. Clicks go to a ButtonClickListener, which reads the card
 * back through this layout.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ButtonLayout(val parent: PricingTableRenderer) : Function0<Unit> {
	override fun invoke() {
		DSL.id(R.id.button)
		BaseDSL.size(MATCH_PARENT, WRAP_CONTENT)

		// Trial-eligible users see the trial label; everyone else sees the subscription label.
		if (parent.planCard.tableView.viewModel.isEligibleForTrial)
			DSL.text(R.string.plans_list_trial_cta)
		else
			DSL.text(R.string.plans_list_subscription_cta)

		BaseDSL.alignParentBottom()

		if (parent.planCard.tableView.isLargeScreen()) {
			BaseDSL.margin(BaseDSL.dip(16), BaseDSL.dip(24))
			PercentAttrs.setBottomMargin(0.075f)
			// Only the highlighted card in portrait gets a centred, half-width button; the others
			// keep the full width set above.
			if (parent.planCard.highlighted && BaseDSL.isPortrait()) {
				BaseDSL.centerHorizontal()
				PercentAttrs.setWidthPercent(0.5f)
			}
		} else {
			BaseDSL.margin(BaseDSL.dip(14), 0)
			PercentAttrs.setBottomMargin(0.085f)
			// On small screens the button sits beside the header column instead of under it.
			BaseDSL.toRightOf(R.id.header)
		}
		DSL.onClick(ButtonClickListener(this))
	}
}
