/*
 * Anvil attribute that moves an OverlayView to the given Point; one shared, stateless instance
 * serves every render.
 */
package com.belvarel.edukandroidapp.attrs

import android.graphics.Point
import android.view.View
import com.belvarel.edukandroidapp.android.widgets.OverlayView
import trikita.anvil.Anvil

internal class OverlayPositionAttr : Anvil.AttrFunc<Point?> {
    override fun apply(view: View, newValue: Point?, oldValue: Point?) {
        val overlayView = view as? OverlayView?
        if (newValue == null || overlayView == null) return
        overlayView.setPosition(newValue)
    }

    companion object Factory {
        private val instance = OverlayPositionAttr()

        fun getInstance(): OverlayPositionAttr {
            return OverlayPositionAttr.instance
        }
    }
}
