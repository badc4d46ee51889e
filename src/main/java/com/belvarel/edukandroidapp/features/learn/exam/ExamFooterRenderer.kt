/*
 * Configures the exam footer button through Anvil: hidden while the view model four owners up is
 * loading, showing the start label when the exam is available or else the remaining time, and
 * enabled only then.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ExamFooterRenderer(val owner: ExamBodyRenderer) : () -> Unit {
    override fun invoke() {
        BaseDSL.visibility(!owner.owner.owner.owner.examViewModel.loading)
        if (owner.owner.owner.owner.examViewModel.isAvailable()) {
            DSL.text(R.string.exam_button_start)
        } else {
            BaseDSL.text(owner.owner.owner.owner.formatTimeRemaining())
        }
        DSL.enabled(owner.owner.owner.owner.examViewModel.isAvailable())
        DSL.onClick(ExamFooterStartClickListener(this@ExamFooterRenderer))
    }
}
