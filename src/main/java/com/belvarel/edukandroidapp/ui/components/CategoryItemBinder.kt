package com.belvarel.edukandroidapp.ui.components

import android.content.Context
import android.view.Gravity
import android.widget.CheckBox
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.ui.models.SelectableCategory
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

/**
 * Renders a category row of the category selector: a check box with the category's name.
 * [r] adds the caller's attributes (the click that toggles the category) to the row and its check box.
 */
object CategoryItemBinder {

    fun categoryItem(context: Context, item: SelectableCategory, r: Anvil.Renderable) {
        DSL.linearLayout {
            BaseDSL.size(BaseDSL.MATCH, BaseDSL.WRAP)
            BaseDSL.padding(BaseDSL.dip(12))
            DSL.orientation(LinearLayout.HORIZONTAL)
            DSL.gravity(Gravity.CENTER_VERTICAL)
            r.view()
            BaseDSL.v(CheckBox::class.java) {
                DSL.checked(item.isSelected)
                r.view()
            }
            DSL.textView {
                BaseDSL.text(item.name)
            }
        }
    }
}
