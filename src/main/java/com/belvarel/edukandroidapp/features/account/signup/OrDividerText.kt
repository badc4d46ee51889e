/*
 * Renders the small white "or" label placed between the two separator lines of the sign-up divider
 * row, using the shared text style helpers for size and font.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.graphics.Color
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.styles.TextStyle

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal object OrDividerText: Anvil.Renderable {
    override fun view() {
        // 8dp of padding on the left and right, none above or below, keeps the label apart from
        // the lines.
        BaseDSL.padding(BaseDSL.dip(8), 0)
        TextStyle.smallSize()
        TextStyle.regularFont()
        DSL.textColor(Color.WHITE)
        DSL.text(R.string.or)
    }
}
