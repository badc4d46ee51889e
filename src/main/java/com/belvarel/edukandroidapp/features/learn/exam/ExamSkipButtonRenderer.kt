/*
 * Anvil render block for the skip button: it sets the label, hides the button while
 * examViewModel.loading is true, and binds a listener that calls close().
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ExamSkipButtonRenderer(val owner: ExamBodyRenderer) : () -> Unit {
    override fun invoke() {
        DSL.text(R.string.exam_button_skip)
        BaseDSL.visibility(!owner.owner.owner.owner.examViewModel.loading)
        DSL.onClick(ExamSkipClickListener(this@ExamSkipButtonRenderer))
    }
}
