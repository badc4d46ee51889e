package com.belvarel.edukandroidapp.ui.components

import android.graphics.Color
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

object ActionButtonDsl {
    /** A borderless white-text button, drawn over its parent's background. */
    fun button(attributes: () -> Unit) = ScreenContainer.button({ Color.TRANSPARENT }, { Color.WHITE }, attributes)
}
