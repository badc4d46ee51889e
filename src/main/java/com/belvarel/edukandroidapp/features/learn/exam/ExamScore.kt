/*
 * Renders a centred heading in the accent colour and bold italic h1 style, with 10 dip margins
 * above and below. Its text is the view model's courseTitle.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER

import com.belvarel.edukandroidapp.ui.style.color.TextColors
import com.belvarel.edukandroidapp.ui.style.typography.Typography

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.gravity

internal class ExamScore(val owner: ExamBodyRenderer) : Renderable {
    override fun view() {
        margin(0, dip(10))
        gravity(CENTER)
        TextColors.accent()
        Typography.h1BoldItalic()
        text(owner.owner.owner.owner.examViewModel.courseTitle)
    }
}
