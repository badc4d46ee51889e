/*
 * Renders a red, white-text design-system button. Unlike the shared primary button, the red comes
 * from the passed context, not from the rendering view's context.
 */
package com.belvarel.edukandroidapp.ui.buttons

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

object ButtonBinder {
    /** A primary button, its colours taken from [context]. */
    fun bind(context: Context, attributes: () -> Unit) =
        ScreenContainer.button({ ContextCompat.getColor(context, R.color.primaryRed) }, { Color.WHITE }, attributes)
}
