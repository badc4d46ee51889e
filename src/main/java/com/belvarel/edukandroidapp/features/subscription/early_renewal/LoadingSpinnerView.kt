/*
 * Settings for the loading progress bar: it keeps its natural size, is centred in its parent, and
 * spins indeterminately because no progress amount is tracked.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.ViewGroup
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

object LoadingSpinnerView : Anvil.Renderable {

    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        BaseDSL.centerInParent()
        DSL.indeterminate(true)
    }
}
