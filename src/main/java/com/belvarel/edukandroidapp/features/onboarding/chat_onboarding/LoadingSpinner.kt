/*
 * An indeterminate progress spinner at its natural size, centered in its parent relative layout.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal object LoadingSpinner : Anvil.Renderable {
    override fun view() {
        size(WRAP, WRAP)
        indeterminate(true)
        centerInParent()
    }
}
