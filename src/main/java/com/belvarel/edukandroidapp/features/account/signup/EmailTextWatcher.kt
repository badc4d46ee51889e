/*
 * Writes each edit of the email field into viewModel.email, reaching it through
 * renderer.renderer.screen.outer.outer.
 */
package com.belvarel.edukandroidapp.features.account.signup

import trikita.anvil.BaseDSL

internal class EmailTextWatcher(private val renderer: EmailEditRenderer) : BaseDSL.SimpleTextWatcher {
    override fun onTextChanged(s: CharSequence) {
        with(renderer.renderer.screen.outer.outer) { viewModel.email = s.toString() }
    }
}
