package com.belvarel.edukandroidapp.ui.style

import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** Faces of the exam screen, for the TextView Anvil is rendering. */
object Fonts {
    fun defaultFont() = textStyles.face(FontFamily.UBUNTU_REGULAR)

    fun headerFont() = textStyles.face(FontFamily.UBUNTU_BOLD)
}
