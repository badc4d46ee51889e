/*
 * Copies each edit of the confirmation-email field into viewModel.emailConfirmation, reached via
 * the renderer chain up to screen.outer.outer.
 */
package com.belvarel.edukandroidapp.features.account.signup

import trikita.anvil.BaseDSL

internal class ConfirmEmailTextWatcher(private val renderer: ConfirmEmailEditRenderer): BaseDSL.SimpleTextWatcher {

    override fun onTextChanged(s: CharSequence) {
        with(renderer.renderer.screen.outer.outer) { viewModel.emailConfirmation = s.toString() }
    }
}
