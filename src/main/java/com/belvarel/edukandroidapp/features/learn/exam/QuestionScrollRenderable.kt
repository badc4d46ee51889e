/*
 * Positions the scrollable question area under a 56dp top margin and above the check button.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.above
import trikita.anvil.BaseDSL.alignParentTop
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.fillViewport
import trikita.anvil.DSL.linearLayout

internal class QuestionScrollRenderable(val parent: QuestionRenderable) : Renderable {
    override fun view() {
        size(MATCH, MATCH)
        margin(0, dip(56), 0, 0)
        // fillViewport stretches a short question column to the full height, and above ties the
        // bottom edge to the button id that CheckButtonRenderer sets.
        fillViewport(true)
        above(R.id.exam_question_check)
        alignParentTop()

        linearLayout(AlternativesListRenderable(this))
    }
}
