/*
 * Styles the no-connection illustration as a fixed 175 by 120 dp image with an 8 dp gap below it
 * before the message.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.backgroundDrawable

object NoConnectionImageRenderer: Anvil.Renderable {
    override fun view() {
        size(dip(175), dip(120))
        backgroundDrawable(AttrDsl.getDrawable(R.drawable.ic_no_connection))
        // Margins are given as left, top, right, bottom.
        margin(0, 0, 0, dip(8))
    }
}
