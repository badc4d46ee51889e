/*
 * Draws a full-width, one-dip horizontal rule in dark gray; as a stateless object the same
 * instance is handed to Anvil on every render.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.backgroundColor

internal object DividerView: Renderable {

    override fun view() {
        size(MATCH_PARENT, dip(1))
        // The margins run left, top, right, bottom, so the bottom margin of 28 dip sets the rule
        // apart from the button below.
        margin(dip(22), 0, dip(28), dip(28))
        backgroundColor(AttrDsl.getColor(R.color.darkGray))
    }
}
