/*
 * Renders the 56dp top bar of the exam. In the intro step only the seek bar layout is inflated,
 * and SeekBarRenderer hides it there. Every other step also adds the close icon before the seek
 * bar.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.learn.exam.ExamViewModel.ExamStep
import com.belvarel.edukandroidapp.ui.anvil.components.buttons.iconButton
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.xml
import trikita.anvil.DSL.clipToPadding
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.id

internal class ExamProgressBarRenderer(internal val fragment: ExamLayout) : Renderable {

    override fun view() {
        id(R.id.exam_progress_bar)
        size(MATCH_PARENT, dip(56))
        padding(dip(20), 0)
        // Children may draw into the 20dp side padding instead of being clipped at it.
        clipToPadding(false)
        gravity(Gravity.CENTER_VERTICAL)
        if (fragment.examViewModel.step != ExamStep.INTRO) {
            iconButton(CloseButtonRenderer(this))
        }
        xml(R.layout.exam_seekbar, SeekBarRenderer(this))
    }
}
