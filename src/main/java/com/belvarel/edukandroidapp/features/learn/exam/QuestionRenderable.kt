/*
 * Builds a full-screen question page: a scroll view holding the question and its alternatives,
 * plus the primary check button. Children reach the layout and the question through the parent
 * reference passed down to them.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Question
import com.belvarel.edukandroidapp.ui.widget.button.ButtonDSL.primaryButton
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.scrollView

internal class QuestionRenderable(
    val parent: ExamLayout,
    val question: Question
) : Renderable {
    override fun view() {
        size(MATCH, MATCH)

        scrollView(QuestionScrollRenderable(this))
        primaryButton(CheckButtonRenderer(this))
    }
}
