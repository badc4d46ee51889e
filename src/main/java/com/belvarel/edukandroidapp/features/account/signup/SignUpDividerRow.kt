/*
 * Lays out the divider row as a centred separator line, the "or" label, and a second separator
 * line, in that order.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.view.Gravity

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal object SignUpDividerRow: Anvil.Renderable {

    override fun view() {
        BaseDSL.margin(0, 0)
        // Centre gravity keeps the three children centred within the row.
        DSL.gravity(Gravity.CENTER)
        DSL.view(LeadingSeparatorView)
        DSL.textView(OrDividerText)
        DSL.view(TrailingSeparatorView)
    }
}
