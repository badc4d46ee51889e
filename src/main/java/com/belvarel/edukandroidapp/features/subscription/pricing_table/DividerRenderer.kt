/*
 * Sizes a view to 10 by 1 dip, a horizontal spacer.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*

object DividerRenderer : Anvil.Renderable {
    override fun view() {
        size(dip(10), dip(1))
    }
}
