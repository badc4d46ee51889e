/*
 * Root Anvil view of the change-password screen. Each render pass adds a progress bar, the form
 * and the error panel. The progress and error renderers read the shared view model to decide
 * whether they are visible.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.content.Context
import com.belvarel.edukandroidapp.base.EventTrackable
import trikita.anvil.DSL.progressBar
import trikita.anvil.DSL.scrollView
import trikita.anvil.RenderableView

class ChangePasswordScreenView(
        context: Context,
        val viewModel: ChangePasswordViewModel,
        val trackableScreen: EventTrackable
) : RenderableView(context) {
    fun renderErrorState() {
        scrollView(ErrorStateRenderer(this))
    }

    fun renderForm() {
        scrollView(FormStateRenderer(this))
    }

    /**
     * Children are added in this order on every render, so later ones stack above earlier ones in
     * the FrameLayout.
     */
    override fun view() {
        progressBar(ProgressIndicatorRenderer(this))
        renderForm()
        renderErrorState()
    }
}
