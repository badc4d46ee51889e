/*
 * Configures the password EditText. It carries the R.id.textinput id that focusCurrentInput looks
 * up, shows the view model's password and masks the input. Text changes go to PasswordTextWatcher,
 * and the Done action goes to PasswordEditorActionListener.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.text.InputType
import android.view.inputmethod.EditorInfo

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

class PasswordFieldRenderer(val owner: PasswordLayoutRenderer) : Anvil.Renderable {
    override fun view() {
        DSL.id(R.id.textinput)
        BaseDSL.text(owner.owner.owner.loginViewModel.password)
        DSL.inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        BaseDSL.onTextChanged(PasswordTextWatcher(this))
        DSL.imeOptions(EditorInfo.IME_ACTION_DONE)
        DSL.onEditorAction(PasswordEditorActionListener(this))
    }
}
