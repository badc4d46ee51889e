/*
 * Copies each password edit into the login view model, reached through three levels of owner from
 * the parent renderer.
 */
package com.belvarel.edukandroidapp.features.account.login

import trikita.anvil.BaseDSL

internal class PasswordTextWatcher(val parent: PasswordFieldRenderer): BaseDSL.SimpleTextWatcher {
    override fun onTextChanged(text: CharSequence) = with(parent.owner.owner.owner) {
        loginViewModel.password = text.toString()
    }
}
