/*
 * FontFamily is an object extending Families. TextStyles.applyFont passes a context and a family
 * to textStyles.load.
 */
package com.belvarel.edukandroidapp.ui.typography

import android.content.Context
import com.belvarel.edukandroidapp.style.Typography
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object Fonts {
    object FontFamily : Typography.Fonts.Families()

    object TextStyles {
        fun applyFont(context: Context, fontFamily: Typography.Fonts.FontFamily) = textStyles.load(context, fontFamily)
    }
}
