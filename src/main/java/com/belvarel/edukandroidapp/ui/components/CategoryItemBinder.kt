/*
 * Renders a category selector row as a design-system button whose colours swap with selection.
 */
package com.belvarel.edukandroidapp.ui.components

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer
import com.belvarel.edukandroidapp.ui.models.SelectableCategory
import trikita.anvil.BaseDSL

object CategoryItemBinder {
    /** A row of the category selector: the category's name, filled in red while it is selected. */
    fun categoryItem(context: Context, item: SelectableCategory, attributes: () -> Unit) {
        // The red is resolved once and shared by both colours: a selected row gets a red
        // background with white text, an unselected one a transparent background with red text.
        val red = ContextCompat.getColor(context, R.color.primaryRed)
        ScreenContainer.button(
            { if (item.isSelected) red else Color.TRANSPARENT },
            { if (item.isSelected) Color.WHITE else red }
        ) {
            // The name is set first, so the caller's attributes may override it.
            BaseDSL.text(item.name)
            attributes()
        }
    }
}
