/*
 * Sets up the close icon button during an Anvil render pass.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View
import trikita.anvil.Anvil
import trikita.anvil.DSL.onClick

internal class CloseButtonRenderer(internal val parent: ExamProgressBarRenderer) : () -> Unit {

    override fun invoke() {
        // Stored on the layout so ExamPageChangeListener can fade and slide it.
        parent.fragment.closeButton = Anvil.currentView<View>()

        onClick(CloseButtonClickListener(this))
    }
}
