/*
 * Text styles for the chat onboarding, all set through textStyles, with FontFamily taken from this
 * package's alias. buttonText applies the body preset, the bold Ubuntu face and all caps, in that
 * order. Each other function sets a single property.
 */
package com.belvarel.edukandroidapp.ui.typography.fonts

import android.content.Context
import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** Text styles of the chat onboarding, for the TextView Anvil is rendering. */
object TextStyles {
    fun applyFont(context: Context, fontFamily: FontFamily) = textStyles.load(context, fontFamily)

    fun colorText(@ColorRes color: Int) = textStyles.colorResource(color)

    fun primaryText() = textStyles.size(18f)

    fun secondaryText() = textStyles.applyBody()

    fun buttonText() {
        textStyles.applyBody()
        textStyles.face(FontFamily.UBUNTU_BOLD)
        textStyles.allCaps()
    }

    fun dialogTextLarge() = textStyles.size(20f)

    fun dialogTextSmall() = textStyles.size(16f)
}
