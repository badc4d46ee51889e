/*
 * Stateless singleton that styles the centered round-up finished message with the default text
 * style and font. Because it is an object, it holds no data for any one exam and serves every
 * render.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.CENTER_VERTICAL
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.Fonts.defaultFont
import com.belvarel.edukandroidapp.ui.style.TextStyles.defaultText
import com.belvarel.edukandroidapp.ui.style.TextStyles.roundUpFinishedText
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.text

internal object RoundUpHeaderRenderable : Renderable {
    override fun view() {
        defaultText()
        roundUpFinishedText()
        defaultFont()
        gravity(CENTER_HORIZONTAL or CENTER_VERTICAL)
        text(R.string.exam_roundup_finished)
    }
}
