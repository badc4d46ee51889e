/*
 * Renders a 1 by 1 dip view with id divider, centered in its parent, which ColumnDividerBlock
 * anchors to.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

object DividerView : Anvil.Renderable {
    override fun view() {
        size(dip(1), dip(1))
        id(R.id.divider)
        centerInParent()
    }
}
