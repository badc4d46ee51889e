/*
 * Sets up a 280dp-wide, centered text view that shows the recovery description. It uses body text
 * and padding styles, no horizontal margin and 8dp vertical margins.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.padding.paddedBodyStyle
import com.belvarel.edukandroidapp.ui.style.text.bodyStyle
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal object DescriptionRenderable: Renderable {
	override fun view() {
		size(dip(280), WRAP_CONTENT)
		bodyStyle()
		paddedBodyStyle()
		margin(0, dip(8))
		gravity(Gravity.CENTER)
		text(R.string.recover_password_description)
	}
}
