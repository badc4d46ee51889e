/*
 * Anvil attribute that sets a TextView's line spacing multiplier, adding no extra spacing.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import android.widget.TextView
import trikita.anvil.Anvil

object LineSpacingAttr : Anvil.AttrFunc<Float> {
    override fun apply(view: View, value: Float?, oldValue: Float?) {
        val textView = view as? TextView ?: return

        // A null value throws here because it is asserted non-null.
        textView.setLineSpacing(0f, value!!)
    }
}
