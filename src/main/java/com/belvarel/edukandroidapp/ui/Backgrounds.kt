package com.belvarel.edukandroidapp.ui

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DrawableRes
import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** Backgrounds and the texts drawn on them in the chat onboarding (Anvil). */
object Backgrounds {

    /** The theme's selectable-item background, used as a touch foreground. */
    @DrawableRes
    fun foregroundFor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        return value.resourceId
    }

    object Sizes {
        fun title() = textStyles.size(22f)

        fun subtitle() = textStyles.size(16f)
    }

    object TextStyles {
        fun title() = textStyles.face(FontFamily.UBUNTU_BOLD)

        fun subtitle() = textStyles.face(FontFamily.UBUNTU_REGULAR)

        fun button() {
            textStyles.face(FontFamily.UBUNTU_BOLD)
            textStyles.allCaps()
        }
    }
}
