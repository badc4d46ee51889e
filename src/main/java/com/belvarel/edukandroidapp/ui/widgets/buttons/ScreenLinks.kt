/*
 * link renders a textView and sets teal before running the caller's attributes, so any colour they
 * set is applied after it.
 */
package com.belvarel.edukandroidapp.ui.widgets.buttons

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles
import trikita.anvil.DSL

object ScreenLinks {
    /** A text link under a form. */
    fun link(attributes: () -> Unit) {
        DSL.textView {
            textStyles.colorResource(R.color.teal)
            attributes()
        }
    }
}
