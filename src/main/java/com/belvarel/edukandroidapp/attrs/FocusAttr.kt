/*
 * Anvil attribute that starts a 500 ms focus animation on an OverlayView and reports its end to
 * the listener carried in the Pair.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.belvarel.edukandroidapp.android.widgets.OverlayView
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter
import trikita.anvil.Anvil

object FocusAttr : Anvil.AttrFunc<Pair<Boolean, AnimationEndAdapter>> {
    override fun apply(
        view: View,
        value: Pair<Boolean, AnimationEndAdapter>?,
        oldValue: Pair<Boolean, AnimationEndAdapter>?
    ) {
        // Animates only when the focus is switched on
        val focus = value?.first == true
        val oldFocus = oldValue?.first == true
        // Example: old false and new true animates, while true followed by true, or a false or
        // null value, returns with no animation.
        if (!focus || focus == oldFocus) return

        (view as? OverlayView)?.let {
            val (_, listener) = value ?: return
            it.animateFocusOnPosition(500L, listener)
        }
    }
}
