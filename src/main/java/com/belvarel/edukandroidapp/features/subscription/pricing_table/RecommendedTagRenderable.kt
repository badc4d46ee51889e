/*
 * Styles the recommended tag's text as a bold, all-caps label on its background drawable. It is
 * 30dp tall with 22dp side padding, centred in its parent and with its text centred inside it.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.theme.fonts.SpacingStyles
import com.belvarel.edukandroidapp.theme.fonts.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal object RecommendedTagRenderable : Anvil.Renderable {
	override fun view() {
		BaseDSL.layoutGravity(Gravity.CENTER)
		BaseDSL.size(WRAP_CONTENT, BaseDSL.dip(30))
		DSL.gravity(Gravity.CENTER)
		BaseDSL.padding(BaseDSL.dip(22), 0)
		TextStyles.BOLD.applyStyle()
		DSL.backgroundResource(R.drawable.bg_recommended_plan_tag)
		SpacingStyles.defaultSpacing()
		DSL.allCaps(true)
		DSL.text(R.string.plans_list_recommended)
	}
}
