/*
 * Writes each edit of the phone field into viewModel.phone, reaching it through
 * renderer.renderer.screen.outer.outer.
 */
package com.belvarel.edukandroidapp.features.account.signup

import trikita.anvil.BaseDSL

internal class PhoneTextWatcher(private val renderer: PhoneEditRenderer): BaseDSL.SimpleTextWatcher {

    override fun onTextChanged(s: CharSequence) {
        with(renderer.renderer.screen.outer.outer) { viewModel.phone = s.toString() }
    }
}
