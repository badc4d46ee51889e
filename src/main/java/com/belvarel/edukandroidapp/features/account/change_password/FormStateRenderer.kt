/*
 * Renders the change-password form in a linear layout that fills the viewport, hiding it while the
 * parent's view model is loading or reports an error.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.DSL.fillViewport
import trikita.anvil.DSL.linearLayout

class FormStateRenderer(
        val parent: ChangePasswordScreenView
) : Anvil.Renderable {
    override fun view() {
        // Shown while nothing is loading and no error has occurred
        visibility(!parent.viewModel.isLoading() && parent.viewModel.error() == null)
        fillViewport(true)
        // FormRenderer receives this renderer as its parent.
        linearLayout(FormRenderer(this))
    }
}
