/*
 * Zero-height view with weight 1 that absorbs all remaining height in a vertical LinearLayout.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

object FillSpacer : Anvil.Renderable {

    override fun view() {
        height(0)
        weight(1f)
    }
}
