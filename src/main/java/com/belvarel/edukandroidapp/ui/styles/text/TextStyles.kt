/*
 * Shortcuts on textStyles: the body preset, size 20 for titles, and the bold Ubuntu face for
 * emphasis.
 */
package com.belvarel.edukandroidapp.ui.styles.text

import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object TextStyles {
    fun body() = textStyles.applyBody()

    fun title() = textStyles.size(20f)

    fun emphasis() = textStyles.face(FontFamily.UBUNTU_BOLD)
}
