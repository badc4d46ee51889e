/*
 * Renders a column title as an all-caps text view in bold Ubuntu title style. Its bottom padding
 * depends on the billing period. Its header background is picked by orientation and device type,
 * then tinted with headerColor.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl.getDrawable
import com.belvarel.edukandroidapp.ui.text.Typography
import com.belvarel.edukandroidapp.utils.DeviceUtils

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

/**
 * Renders the plan title on a header background tinted with the given color
 */
class PlanTitleRenderer(private val parentView: PricingTableLayout, private val period: BillingPeriod, private val textColor: Int, private val headerColor: Int, private val title: String) : Anvil.Renderable {


	override fun view() {
		id(R.id.plan_title)
		size(MATCH, WRAP)
		allCaps(true)

		Typography.font(parentView.context, Typography.FontFamily.UBUNTU_BOLD)
		Typography.titleStyle()

		// Yearly titles drop the 24dp bottom padding. The text color is applied the same way in
		// both branches.
		if(period == BillingPeriod.YEARLY) {
			padding(dip(16), dip(16), dip(16), 0)
			textColor(textColor)
		}
		else {
				padding(dip(16), dip(16), dip(16), dip(24))
			textColor(textColor)
		}

		var drawable: Drawable

		// Landscape phones get the landscape header shape. Portrait devices and landscape tablets
		// get the portrait one.
		drawable = getDrawable((if (!isPortrait()) if (!DeviceUtils.isTablet(parentView.context)) R.drawable.bg_plan_header_landscape else R.drawable.bg_plan_header_portrait else R.drawable.bg_plan_header_portrait))
		// The tint fills the header shape with headerColor, so a transparent headerColor leaves
		// nothing visible.
		drawable.setColorFilter(headerColor, PorterDuff.Mode.SRC_IN)
		backgroundDrawable(drawable)

		text(title)
	}

}
