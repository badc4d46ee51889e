/*
 * Sends each password edit to the view model as a string.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import trikita.anvil.BaseDSL.SimpleTextWatcher

class PasswordTextWatcher(
        private val parent: PasswordInputRenderer
) : SimpleTextWatcher {
    override fun onTextChanged(sequence: CharSequence) {
        // Five hops: input renderer, layout renderer, form, form state, screen view.
        parent.parent.parent.parent.parent.viewModel.updatePassword(sequence.toString())
    }
}
