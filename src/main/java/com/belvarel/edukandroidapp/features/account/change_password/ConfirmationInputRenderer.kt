/*
 * Sets up the confirmation edit text as a masked password field. Its text changes feed the view
 * model, and its Done key can submit the form.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.view.inputmethod.EditorInfo
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.onTextChanged
import trikita.anvil.DSL.imeOptions
import trikita.anvil.DSL.inputType
import trikita.anvil.DSL.onEditorAction

class ConfirmationInputRenderer(
        val parent: ConfirmationInputLayoutRenderer
) : Anvil.Renderable {
    override fun view() {
        inputType(TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD)
        onTextChanged(ConfirmationTextWatcher(this))
        // Done pairs with ImeActionListener, which acts only on IME_ACTION_DONE.
        imeOptions(EditorInfo.IME_ACTION_DONE)
        onEditorAction(ImeActionListener(this))
    }
}
