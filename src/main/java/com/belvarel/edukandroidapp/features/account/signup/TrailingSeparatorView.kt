/*
 * Renders the separator line that follows the "or" label, drawn by SeparatorStyle.line.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.ui.styles.SeparatorStyle

import trikita.anvil.Anvil

internal object TrailingSeparatorView: Anvil.Renderable {

    override fun view() {
        SeparatorStyle.line()
    }
}
