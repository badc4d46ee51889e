/*
 * Anvil attribute block placing a view left of the divider and below the top guideline, with
 * height percent 0.5.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.PercentAttrs
import trikita.anvil.BaseDSL.*

object ColumnDividerBlock : () -> Unit {
    override fun invoke() {
        toLeftOf(R.id.divider)
        below(R.id.top)
        PercentAttrs
            .setHeightPercent(0.5f)
    }

}
