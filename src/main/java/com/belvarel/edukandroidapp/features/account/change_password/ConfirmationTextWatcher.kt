/*
 * Pushes every edit of the confirmation field into the view model as a plain string.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import trikita.anvil.BaseDSL.SimpleTextWatcher

class ConfirmationTextWatcher(
        private val parent: ConfirmationInputRenderer
) : SimpleTextWatcher {
    override fun onTextChanged(sequence: CharSequence) {
        // Five hops: input renderer, layout renderer, form, form state, screen view.
        parent.parent.parent.parent.parent.viewModel.updateConfirmation(sequence.toString())
    }
}
