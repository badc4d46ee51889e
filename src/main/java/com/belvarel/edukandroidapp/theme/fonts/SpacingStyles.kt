/*
 * Vertical text padding presets in dp: 4 above and below, or 8.
 */
package com.belvarel.edukandroidapp.theme.fonts

import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object SpacingStyles {
    fun defaultSpacing() = textStyles.spacing(4, 4)

    fun largeSpacing() = textStyles.spacing(8, 8)
}
