/*
 * Anvil attribute that sets or clears a Toolbar's navigation click listener.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import androidx.appcompat.widget.Toolbar
import trikita.anvil.Anvil

object NavigationClickAttr : Anvil.AttrFunc<View.OnClickListener> {
    override fun apply(view: View?, value: View.OnClickListener?, oldValue: View.OnClickListener?) {
        val toolbar = view as? Toolbar ?: return
        // A null value that differs from the old one goes through and clears the listener.
        if (value == oldValue) return

        toolbar.setNavigationOnClickListener(value)
    }
}
