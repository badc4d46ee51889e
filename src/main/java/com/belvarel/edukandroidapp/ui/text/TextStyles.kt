/*
 * Applies the body preset through textStyles.
 */
package com.belvarel.edukandroidapp.ui.text

import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

object TextStyles {
    fun body() = textStyles.applyBody()
}
