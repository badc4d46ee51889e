/*
 * Renders the no-connection message in bold dark gray text with a 24 dp gap below it before the
 * retry button.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.style.typography.Fonts
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.text

class NoConnectionTextRenderer(private val parent: NoConnectionRenderer): Anvil.Renderable {
    override fun view() {
        size(WRAP_CONTENT, WRAP_CONTENT)
        text(R.string.no_connection)
        // The font is loaded with the fragment's context, reached through the parent renderer,
        // before the color and defaults are applied.
        Fonts.load(parent.fragment.context, Fonts.FontFamily.UBUNTU_BOLD)
        Fonts.setColor(R.color.darkGray)
        Fonts.applyDefaults()
        margin(0, 0, 0, dip(24))
    }
}
