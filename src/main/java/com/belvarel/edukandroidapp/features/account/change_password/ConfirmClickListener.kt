/*
 * Handles the form's confirm button by submitting through the view model and then hiding the
 * keyboard.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.view.View
import com.belvarel.edukandroidapp.utils.DeviceUtils

class ConfirmClickListener(
        private val parent: FormRenderer
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Three parent hops (form, form state, screen view) reach the view model.
        parent.parent.parent.viewModel.submit()
        DeviceUtils.hideKeyboard(parent.parent.parent)
    }
}
