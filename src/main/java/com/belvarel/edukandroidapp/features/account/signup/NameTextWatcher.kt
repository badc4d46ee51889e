/*
 * Writes each edit of the name field into viewModel.name, reaching it through
 * renderer.renderer.screen.outer.outer.
 */
package com.belvarel.edukandroidapp.features.account.signup

import trikita.anvil.BaseDSL

internal class NameTextWatcher(private val renderer: NameEditRenderer) : BaseDSL.SimpleTextWatcher {
    override fun onTextChanged(s: CharSequence) {
        with(renderer.renderer.screen.outer.outer) { viewModel.name = s.toString() }
    }
}
