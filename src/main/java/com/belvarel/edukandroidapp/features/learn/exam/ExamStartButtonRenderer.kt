/*
 * Anvil render block for the start button: it sets the label, hides the button while
 * examViewModel.loading is true, and binds a listener that calls onStartClicked().
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ExamStartButtonRenderer(val owner: ExamBodyRenderer) : () -> Unit {
    override fun invoke() {
        DSL.text(R.string.exam_button_start)
        BaseDSL.visibility(!owner.owner.owner.owner.examViewModel.loading)
        DSL.onClick(ExamStartClickListener(this@ExamStartButtonRenderer))
    }
}
