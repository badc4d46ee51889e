/*
 * Sets the rendered TextView's text colour to the black colour resource.
 */
package com.belvarel.edukandroidapp.theme.fonts

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object Colors {
    fun darkTextColor() = textStyles.colorResource(R.color.black)
}
