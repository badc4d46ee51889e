/*
 * Layout block for the third plan card: half the parent's height, placed below the top view and to
 * the right of the divider.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import trikita.anvil.BaseDSL

internal object DividerLayout : Function0<Unit> {
	override fun invoke() {
		BaseDSL.below(R.id.top)
		BaseDSL.toRightOf(R.id.divider)
		PercentAttrs.setHeightPercent(0.5f)
	}
}
