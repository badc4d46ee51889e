/*
 * Fills the scroll view with one linear layout rendered by FormRenderer.
 */
package com.belvarel.edukandroidapp.features.account.signup

import trikita.anvil.Anvil
import trikita.anvil.DSL.*

internal class ScrollRenderer(internal val outer: SignUpView): Anvil.Renderable {
    override fun view() {
        linearLayout(FormRenderer(this))
    }
}
