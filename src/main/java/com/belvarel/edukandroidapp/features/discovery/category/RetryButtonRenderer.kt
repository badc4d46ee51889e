/*
 * Renders the 180 dp wide retry button with bold, all-caps, dark gray text on the retry
 * background. A click goes to RetryClickListener, which gets this renderer so it can reach the
 * fragment.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.style.typography.Fonts
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.backgroundDrawable
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.text

class RetryButtonRenderer(val parent: NoConnectionRenderer): Anvil.Renderable {
    override fun view() {
        size(dip(180), WRAP_CONTENT)
        text(R.string.retry)
        Fonts.setColor(R.color.darkGray)
        Fonts.load(parent.fragment.context, Fonts.FontFamily.UBUNTU_BOLD)
        Fonts.setAllCaps()
        backgroundDrawable(AttrDsl.getDrawable(R.drawable.btn_retry))
        // A new listener is created on each render pass, and it reads categoryId only when
        // clicked.
        onClick(RetryClickListener(this))
    }
}
