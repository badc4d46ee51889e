/*
 * Anvil attribute that passes an Int radius to OverlayView.setRadius through one shared instance,
 * and ignores views of other types.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.belvarel.edukandroidapp.android.widgets.OverlayView
import trikita.anvil.Anvil

internal class OverlayRadiusAttr : Anvil.AttrFunc<Int?> {
    override fun apply(view: View, newValue: Int?, oldValue: Int?) {
        val overlayView = view as? OverlayView?
        if (newValue == null || overlayView == null) return
        overlayView.setRadius(newValue)
    }

    companion object Factory {
        private val instance = OverlayRadiusAttr()

        fun getInstance(): OverlayRadiusAttr {
            return OverlayRadiusAttr.instance
        }
    }
}
