/*
 * Anvil attribute that sets how a child of a CollapsingToolbarLayout behaves while the toolbar
 * collapses.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout
import trikita.anvil.Anvil

object CollapseModeAttr : Anvil.AttrFunc<Int> {
    override fun apply(view: View, value: Int?, oldValue: Int?) {
        val params = view.layoutParams as? CollapsingToolbarLayout.LayoutParams ?: return
        // A null value falls back to COLLAPSE_MODE_OFF; views with other layout params were
        // already skipped.
        params.collapseMode = value ?: CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_OFF
        view.layoutParams = params
    }
}
