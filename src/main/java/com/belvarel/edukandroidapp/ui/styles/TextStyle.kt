/*
 * Two shortcuts on textStyles: the small preset and the regular Ubuntu face.
 */
package com.belvarel.edukandroidapp.ui.styles

import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object TextStyle {
    fun smallSize() = textStyles.applySmall()

    fun regularFont() = textStyles.face(FontFamily.UBUNTU_REGULAR)
}
