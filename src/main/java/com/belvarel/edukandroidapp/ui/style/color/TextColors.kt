/*
 * Two colour setters on textStyles: sage, and the primaryRed resource as the accent.
 */
package com.belvarel.edukandroidapp.ui.style.color

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object TextColors {
    fun sage() = textStyles.colorResource(R.color.sage)

    fun accent() = textStyles.colorResource(R.color.primaryRed)
}
