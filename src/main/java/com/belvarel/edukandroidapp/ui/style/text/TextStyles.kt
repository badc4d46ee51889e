/*
 * Top-level text styles. bodyStyle applies the body preset, the regular Ubuntu face and dark grey,
 * in that order. titleStyle sets size 20 and black, and titleEmphasis sets the bold face.
 */
package com.belvarel.edukandroidapp.ui.style.text

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

fun bodyStyle() {
    textStyles.applyBody()
    textStyles.face(FontFamily.UBUNTU_REGULAR)
    textStyles.colorResource(R.color.darkGray)
}

fun titleStyle() {
    textStyles.size(20f)
    textStyles.colorResource(R.color.black)
}

fun titleEmphasis() = textStyles.face(FontFamily.UBUNTU_BOLD)
