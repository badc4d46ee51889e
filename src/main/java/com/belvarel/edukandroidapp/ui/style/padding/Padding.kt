/*
 * Spacing presets for body text (8, 16) and for titles (24, 8).
 */
package com.belvarel.edukandroidapp.ui.style.padding

import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

fun paddedBodyStyle() = textStyles.spacing(8, 16)

fun paddedTitleStyle() = textStyles.spacing(24, 8)
