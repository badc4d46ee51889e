/*
 * Default spacing preset on textStyles, 8 and 8.
 */
package com.belvarel.edukandroidapp.ui.typography

import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object SpacingStyles {
    fun defaultSpacing() = textStyles.spacing(8, 8)
}
