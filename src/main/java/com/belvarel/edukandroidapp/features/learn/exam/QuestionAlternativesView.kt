/*
 * Holds a question and two alternatives and renders them through AlternativesLayout, inside a
 * container offset 56dp from the top.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Alternative
import com.belvarel.edukandroidapp.data.models.Question
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

class QuestionAlternativesView(
    val examFragment: ExamLayout,
    val firstAlternative: Alternative,
    val secondAlternative: Alternative,
    val question: Question) : Anvil.Renderable {

    override fun view() {
        margin(0, dip(56), 0, 0)
        // The 58dp bottom padding, together with clipToPadding(false), lets content draw into the
        // padding area instead of being cut off at its edge.
        padding(0, 0, 0, dip(58))
        clipToPadding(false)

        linearLayout(AlternativesLayout(this@QuestionAlternativesView))
    }
}
