package com.belvarel.edukandroidapp.util

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.attrs.AttrDsl

/** AttrDsl's resources and line spacing under the names the exam screen calls them. */
object ViewUtils {
    fun color(@ColorRes color: Int): Int = AttrDsl.getColor(color)

    fun colorStateList(@ColorRes color: Int): ColorStateList = AttrDsl.getColorStateList(color)

    fun lineSpacingMultiplier(multiplier: Float) = AttrDsl.setLineSpacing(multiplier)
}
