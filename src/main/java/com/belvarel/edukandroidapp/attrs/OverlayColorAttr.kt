/*
 * Anvil attribute that passes a color resource id to an OverlayView.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.belvarel.edukandroidapp.android.widgets.OverlayView
import trikita.anvil.Anvil

object OverlayColorAttr : Anvil.AttrFunc<Int> {
    override fun apply(view: View, value: Int?, oldValue: Int?) {
        // Null values and views that are not an OverlayView leave the view unchanged.
        if (value == null) return
        val overlayView = view as? OverlayView ?: return

        overlayView.setOverlayColorRes(value)
    }
}
