/*
 * Gives its view a layout weight of 0.5, half the share FillSpacer takes in the same LinearLayout.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*

object HalfWeightSpacer : Anvil.Renderable {

    override fun view() {
        weight(0.5f)
    }
}
