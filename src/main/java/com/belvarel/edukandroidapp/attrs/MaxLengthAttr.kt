/*
 * Anvil attribute that caps a TextView's text length with an InputFilter.LengthFilter and keeps
 * its other filters.
 */
package com.belvarel.edukandroidapp.attrs

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import trikita.anvil.Anvil

object MaxLengthAttr : Anvil.AttrFunc<Int> {
    override fun apply(view: View?, value: Int?, oldValue: Int?) {
        val textView = view as? TextView ?: return
        if (value == oldValue || value == null) return

        // Replaces any existing length filter with the new one
        val filters = textView.filters.toMutableList().apply {
            // Example: filters [AllCaps, LengthFilter(10)] with value 5 become [AllCaps,
            // LengthFilter(5)], so exactly one length filter remains.
            removeAll { it is InputFilter.LengthFilter }
            add(InputFilter.LengthFilter(value))
        }.toTypedArray()

        textView.filters = filters
    }
}
