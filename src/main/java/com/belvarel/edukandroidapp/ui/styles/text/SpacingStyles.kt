/*
 * Default spacing preset on textStyles, 8 and 8.
 */
package com.belvarel.edukandroidapp.ui.styles.text

import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object SpacingStyles {
    fun applyDefault() = textStyles.spacing(8, 8)
}
