/*
 * Every style here forwards to the shared Anvil text styles, so each call changes only the
 * TextView currently being rendered. Several calls in one render block combine, and a later size,
 * face or colour call replaces an earlier one.
 */
package com.belvarel.edukandroidapp.ui

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.style.Typography.Fonts.Families
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles
import java.util.Date
import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily as Family

/** Text styles of the login, category overlay, checkout success, early renewal and pricing screens (Anvil). */
object Typography {

    object Fonts {
        object FontFamily : Families()

        /**
         * FontType and FontFamily expose the same three weights, so either name can be used where
         * a font family is expected.
         */
        object FontType : Families()

        fun applyFont(context: Context, fontType: Family) = textStyles.load(context, fontType)

        fun load(context: Context, fontFamily: Family) = textStyles.load(context, fontFamily)

        fun mediumSmall() = textStyles.size(18f)

        fun regular() = textStyles.size(22f)

        fun applyItemStyle() = textStyles.applyBody()

        /**
         * 12sp in dark gray, with the colour resolved from the context of the view being rendered.
         */
        fun applyDetailsStyle() {
            textStyles.applySmall()
            textStyles.colorResource(R.color.darkGray)
        }

        fun applyMessageStyle() = textStyles.size(16f)

        object TextStyles {
            fun highlight() {
                textStyles.face(Family.UBUNTU_BOLD)
                textStyles.colorResource(R.color.black)
            }
        }
    }

    object TextStyles {
        object FontFamily : Families()

        fun titleStyle() = textStyles.size(22f)

        fun bodyStyle() = textStyles.applyBody()

        fun textColor(@ColorRes color: Int) = textStyles.colorResource(color)

        fun font(context: Context, fontFamily: Family) = textStyles.load(context, fontFamily)

        fun applyBase() {
            textStyles.face(Family.UBUNTU_REGULAR)
            textStyles.colorResource(R.color.darkGray)
        }

        /**
         * 16sp, unlike applyLegacyBody and bodyStyle, which use the shared 14sp body size.
         */
        fun applyBody() = textStyles.size(16f)

        fun applyLegacyBody() = textStyles.applyBody()

        fun applyHeading() = textStyles.size(24f)

        fun applyColor(@ColorRes color: Int) = textStyles.colorResource(color)
    }

    object SpacingStyles {
        fun title() = textStyles.spacing(24, 16)

        fun loading() = textStyles.spacing(16, 16)
    }

    object Emphasis {
        fun applyTitle() = textStyles.face(Family.UBUNTU_BOLD)

        /**
         * Asks for the bold family with the bold style on top, while applyTitle sets the bold
         * family alone.
         */
        fun applyBody() = textStyles.face(Family.UBUNTU_BOLD, Typeface.BOLD)
    }

    object Dates {
        /**
         * Formatting is left to the shared formatter instance in the util package.
         */
        fun format(date: Date): String = com.belvarel.edukandroidapp.util.Typography.Dates.instance.format(date)
    }
}
