/*
 * Handles the keyboard action of the confirmation field, submitting on Done when the form is
 * valid.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.belvarel.edukandroidapp.utils.DeviceUtils

class ImeActionListener(
        private val parent: ConfirmationInputRenderer
) : OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions return false, which leaves them to the default handling.
        var handled = false
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // Submit from the keyboard only when the form is valid
                if (parent.parent.parent.parent.parent.viewModel.canSubmit()) {
                    parent.parent.parent.parent.parent.viewModel.submit()
                }
                // The keyboard is hidden even when submission is refused, so Done always dismisses
                // it.
                DeviceUtils.hideKeyboard(view)
                handled = true
            }
        }
        return handled
    }
}
