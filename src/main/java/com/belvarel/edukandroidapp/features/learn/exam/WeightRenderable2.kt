/*
 * Stateless renderable that gives its view a layout weight of 0.5.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.weight

internal object WeightRenderable2 : Renderable {
    override fun view() {
        weight(0.5f)
    }
}
