/*
 * Styles the square text view in the result panel that shows whether the answer was correct; the
 * text itself is not set here.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.CENTER_VERTICAL
import android.widget.TextView
import com.belvarel.edukandroidapp.ui.style.Fonts.defaultFont
import com.belvarel.edukandroidapp.ui.style.TextStyles.correctnessText
import com.belvarel.edukandroidapp.ui.style.TextStyles.defaultText
import trikita.anvil.Anvil
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.centerHorizontal
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.gravity

internal class CorrectnessTextRenderable(private val parent: ResultPanelView) : Renderable {
    override fun view() {
        // Hands the live TextView to the owner on each render so that code outside the render pass
        // can write into it. currentView is the view being built right now, so this call must stay
        // inside view().
        parent.parent.owner.correctnessTextView = Anvil.currentView<TextView>()
        size(dip(160), dip(160))
        padding(0, 0, 0, dip(5))
        gravity(CENTER_HORIZONTAL or CENTER_VERTICAL)
        centerHorizontal()
        defaultText()
        correctnessText()
        defaultFont()
    }
}
