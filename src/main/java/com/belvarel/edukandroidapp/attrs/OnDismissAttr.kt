/*
 * Anvil attribute that gives an OverlayView the listener to call when it is dismissed.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.belvarel.edukandroidapp.android.widgets.OverlayView
import trikita.anvil.Anvil

object OnDismissAttr : Anvil.AttrFunc<OverlayView.OnDismissListener> {
    override fun apply(
        view: View,
        value: OverlayView.OnDismissListener?,
        oldValue: OverlayView.OnDismissListener?
    ) {
        val overlayView = view as? OverlayView ?: return

        // A null value is ignored, so a listener set earlier stays attached instead of being
        // cleared.
        if (value != null) {
            overlayView.setOnDismissListener(value)
        }
    }
}
