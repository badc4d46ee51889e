package com.belvarel.edukandroidapp.ui.components

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

object Helper {
    /** The overlay's button: white, with red text, colours taken from [context]. */
    fun addLayout(context: Context, attributes: () -> Unit) =
        ScreenContainer.button({ Color.WHITE }, { ContextCompat.getColor(context, R.color.primaryRed) }, attributes)
}
