/*
 * Renderable that gives the current Anvil view a layout weight of 1.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL

internal object WeightRenderable : Anvil.Renderable {
    override fun view() {
        BaseDSL.weight(1f)
    }
}
