/*
 * Configures the exam progress seek bar: 8dp tall, disabled so it cannot be dragged, starting at
 * 0, and visible only outside the intro step.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity
import android.widget.SeekBar
import com.belvarel.edukandroidapp.features.learn.exam.ExamViewModel.ExamStep
import trikita.anvil.Anvil
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.BaseDSL.weight
import trikita.anvil.DSL.enabled
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.progress

internal class SeekBarRenderer(private val parent: ExamProgressBarRenderer) : Renderable {

    override fun view() {
        // Width 0 with weight 1 lets it take the row's remaining width beside the close button.
        size(0, dip(8))
        padding(dip(6), 0)
        weight(1f)
        visibility(parent.fragment.examViewModel.step != ExamStep.INTRO)
        gravity(Gravity.CENTER)
        enabled(false)
        progress(0)
        // Stored on ExamLayout so ExamPageChangeListener can fade and translate it with the close
        // button.
        parent.fragment.seekBar = Anvil.currentView<SeekBar>()
    }
}
