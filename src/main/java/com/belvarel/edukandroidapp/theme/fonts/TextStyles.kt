package com.belvarel.edukandroidapp.theme.fonts

import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** Weights of the pricing-table texts, set on the TextView Anvil is rendering. */
enum class TextStyles(private val fontFamily: FontFamily) {
    BOLD(FontFamily.UBUNTU_BOLD);

    fun applyStyle() = textStyles.face(fontFamily)
}
