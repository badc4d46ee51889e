/*
 * Wraps the error panel in a scroll view that fills the viewport and shows only after loading ends
 * with an error.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.DSL.fillViewport
import trikita.anvil.DSL.linearLayout

class ErrorStateRenderer(
        val parent: ChangePasswordScreenView
) : Anvil.Renderable {
    override fun view() {
        // Shown once loading has finished with an error
        visibility(!parent.viewModel.isLoading() && parent.viewModel.error() != null)
        // Filling the viewport lets the centred content stretch to the full height of the scroll
        // view.
        fillViewport(true)
        linearLayout(ErrorContentRenderer(this))
    }
}
