package com.belvarel.edukandroidapp.ui.text

import android.content.Context
import com.belvarel.edukandroidapp.style.Typography.Fonts
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** Plan titles and subtitles of the pricing table, for the TextView Anvil is rendering. */
object Typography {
    object FontFamily : Fonts.Families()

    fun font(context: Context, fontFamily: Fonts.FontFamily) = textStyles.load(context, fontFamily)

    fun regular() = textStyles.applyBody()

    fun titleStyle() = textStyles.size(20f)

    fun subtitleStyle() = textStyles.size(16f)
}
