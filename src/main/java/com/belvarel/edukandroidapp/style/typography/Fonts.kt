package com.belvarel.edukandroidapp.style.typography

import android.content.Context
import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.style.Typography
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** Texts of the category screen's "no connection" state, for the TextView Anvil is rendering. */
object Fonts {
    object FontFamily : Typography.Fonts.Families()

    fun load(context: Context, fontFamily: Typography.Fonts.FontFamily) = textStyles.load(context, fontFamily)

    fun setColor(@ColorRes color: Int) = textStyles.colorResource(color)

    fun setAllCaps() = textStyles.allCaps()

    fun applyDefaults() = textStyles.applyBody()
}
