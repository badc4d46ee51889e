/*
 * Anvil attribute block giving a view the id top and height percent 0.45, so ColumnDividerBlock
 * can sit below it.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import trikita.anvil.DSL.*

object TopGuidelineBlock : () -> Unit {
    override fun invoke() {
        id(R.id.top)
        PercentAttrs
            .setHeightPercent(0.45f)
    }
}
