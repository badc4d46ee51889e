/*
 * Styles and fills the question text at the top of the alternatives column. It reads the question
 * through three parent hops: the list, the scroll area and the question renderable.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.ui.style.Fonts.defaultFont
import com.belvarel.edukandroidapp.ui.style.TextStyles.defaultText
import com.belvarel.edukandroidapp.ui.style.TextStyles.questionText
import com.belvarel.edukandroidapp.util.ViewUtils.lineSpacingMultiplier
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.text

internal class QuestionTextRenderable(private val parent: AlternativesListRenderable) : Renderable {
    override fun view() {
        margin(dip(20), 0, dip(20), dip(12))
        defaultText()
        questionText()
        defaultFont()
        lineSpacingMultiplier(1.4f)
        text(parent.parent.parent.question.text)
    }
}
