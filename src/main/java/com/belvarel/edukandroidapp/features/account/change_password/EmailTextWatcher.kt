/*
 * Forwards each change of the email field to the view model as a string.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import trikita.anvil.BaseDSL.SimpleTextWatcher

class EmailTextWatcher(
        private val parent: EmailInputRenderer
) : SimpleTextWatcher {
    override fun onTextChanged(sequence: CharSequence) {
        // Five hops up the renderer chain end at the screen view.
        parent.parent.parent.parent.parent.viewModel.updateEmail(sequence.toString())
    }
}
