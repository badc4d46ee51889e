/*
 * Stores each edit of the password field in viewModel.password, reaching the view model through
 * renderer.renderer.outer.outer.outer.
 */
package com.belvarel.edukandroidapp.features.account.signup

import trikita.anvil.BaseDSL

internal class PasswordTextWatcher(private val renderer: PasswordEditRenderer): BaseDSL.SimpleTextWatcher {
    override fun onTextChanged(s: CharSequence) {
        with(renderer.renderer.outer.outer.outer) { viewModel.password = s.toString() }
    }
}
