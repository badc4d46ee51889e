/*
 * Anvil render body for a restart button: default text colour, the restart label, and a click
 * listener that calls restart on the exam view model.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.design.text.colors.defaultTextColor
import trikita.anvil.DSL.*

class RestartButton(val parent: ExamContent) : () -> Unit {

    override fun invoke() {
        defaultTextColor()
        text(R.string.exam_roundup_restart)
        // Each render attaches a new listener bound to this button.
        onClick(RestartClickListener(this))
    }
}
