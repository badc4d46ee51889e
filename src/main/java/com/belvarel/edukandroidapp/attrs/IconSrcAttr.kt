/*
 * Anvil attribute that sets an IconButton's icon from a drawable resource id.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.belvarel.edukandroidapp.android.widgets.IconButton
import trikita.anvil.Anvil

object IconSrcAttr : Anvil.AttrFunc<Int> {
    override fun apply(view: View?, value: Int?, oldValue: Int?) {
        val iconButton = view as? IconButton ?: return
        // Unchanged or null ids are skipped, so the icon is reloaded only when the id differs.
        if (value == oldValue || value == null) return
        iconButton.setIconSrc(value)
    }
}
