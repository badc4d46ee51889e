/*
 * Style functions for exam-screen text, each setting size or colour through the shared textStyles.
 * defaultText applies the body preset first and then dark grey.
 */
package com.belvarel.edukandroidapp.ui.style

import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** Text sizes and colours of the exam screen, for the TextView Anvil is rendering. */
object TextStyles {
    fun defaultText() {
        textStyles.applyBody()
        textStyles.colorResource(R.color.darkGray)
    }

    fun questionText() = textStyles.size(20f)

    fun alternativeText() = textStyles.size(16f)

    fun correctnessText() = textStyles.size(18f)

    fun resultsHeaderText() = textStyles.size(24f)

    fun roundUpFinishedText() = textStyles.size(22f)

    fun resultInfoText() = textStyles.size(14f)

    fun textColorResource(@ColorRes color: Int) = textStyles.colorResource(color)
}
