/*
 * Spacing presets on textStyles: compact is 4 and 4, relaxed is 12 and 12.
 */
package com.belvarel.edukandroidapp.ui.styles.spacing

import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object SpacingStyles {
    fun compact() = textStyles.spacing(4, 4)

    fun relaxed() = textStyles.spacing(12, 12)
}
