/*
 * Chat-onboarding text settings that forward to the shared Anvil text styles; FontFamily exposes
 * the same three font weights as the shared Families class.
 */
package com.belvarel.edukandroidapp.theme

import android.content.Context
import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.style.Typography.Fonts.Families
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles
import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily as Family

object Typography {
    object Fonts {
        object FontFamily : Families()

        /** Chat-onboarding dialog text, for the TextView Anvil is rendering. */
        object TextStyles {
            /**
             * Sizes are in sp, 16 for phones and 22 for tablets; the caller chooses which to
             * apply.
             */
            fun applyPhoneSize() = textStyles.size(16f)

            fun applyTabletSize() = textStyles.size(22f)

            fun color(@ColorRes color: Int) = textStyles.colorResource(color)

            fun font(context: Context, fontFamily: Family) = textStyles.load(context, fontFamily)
        }
    }
}
