/*
 * Short helpers that return textStyles attributes: the bold Ubuntu face, three text sizes and a
 * colour resource.
 */
package com.belvarel.edukandroidapp.design.text.typography

import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

// Text attributes for the TextView Anvil is rendering.

fun boldText() = textStyles.face(FontFamily.UBUNTU_BOLD)

/**
 * From largest to smallest the sizes are label 18, body 16 and info 14.
 */
fun labelTextSize() = textStyles.size(18f)

fun infoTextSize() = textStyles.size(14f)

fun bodyTextSize() = textStyles.size(16f)

fun textColorResource(@ColorRes color: Int) = textStyles.colorResource(color)
