/*
 * Heading styles on textStyles. semiBold uses the UBUNTU_BOLD family, and h1BoldItalic sets size
 * 28 and then that family with BOLD_ITALIC. h2 sets only size 22.
 */
package com.belvarel.edukandroidapp.ui.style.typography

import android.graphics.Typeface
import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** Headings for the TextView Anvil is rendering. */
object Typography {
    fun semiBold() = textStyles.face(FontFamily.UBUNTU_BOLD)

    fun h1BoldItalic() {
        textStyles.size(28f)
        textStyles.face(FontFamily.UBUNTU_BOLD, Typeface.BOLD_ITALIC)
    }

    fun h2() = textStyles.size(22f)
}
