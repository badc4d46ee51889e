/*
 * Full-screen loading layer: it fills its parent and holds a single progress bar whose settings
 * come from LoadingSpinnerView.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.ViewGroup
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

object LoadingProgressBarView : Anvil.Renderable {

    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        DSL.progressBar(LoadingSpinnerView)
    }
}
