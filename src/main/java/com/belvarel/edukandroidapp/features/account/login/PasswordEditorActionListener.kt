/*
 * Submits the login when the keyboard's Done action fires on the password field. Returning true
 * consumes that action; any other action returns false and is left to default handling.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class PasswordEditorActionListener(val owner: PasswordFieldRenderer) : TextView.OnEditorActionListener {

    override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            owner.owner.owner.owner.loginViewModel.submit()
            return true
        }
        return false
    }
}
