/*
 * Shows the screen title in a 280dp-wide, centered text view with emphasized, padded title
 * styling. This matches the width of the description view, so the two line up.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.padding.paddedTitleStyle
import com.belvarel.edukandroidapp.ui.style.text.titleEmphasis
import com.belvarel.edukandroidapp.ui.style.text.titleStyle
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal object TitleRenderable: Renderable {
	override fun view() {
		size(dip(280), WRAP_CONTENT)
		titleStyle()
		titleEmphasis()
		paddedTitleStyle()
		gravity(Gravity.CENTER)
		text(R.string.recover_password_title)
	}
}
