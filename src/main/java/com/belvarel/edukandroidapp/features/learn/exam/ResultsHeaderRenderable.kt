/*
 * Stateless singleton that styles the round-up results header with the header font and fixed
 * centered text; because it is an object, the same instance serves every render.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.CENTER_VERTICAL
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.Fonts.headerFont
import com.belvarel.edukandroidapp.ui.style.TextStyles.resultsHeaderText
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.text

internal object ResultsHeaderRenderable : Renderable {
    override fun view() {
        resultsHeaderText()
        headerFont()
        gravity(CENTER_HORIZONTAL or CENTER_VERTICAL)
        text(R.string.exam_roundup_results)
    }
}
