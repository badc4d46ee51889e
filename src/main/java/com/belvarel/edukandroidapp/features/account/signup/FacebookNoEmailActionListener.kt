/*
 * Closes the dialog, hides the Facebook option on the sign-up view model, then re-renders the
 * Anvil views so the change appears.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.content.DialogInterface
import trikita.anvil.Anvil

class FacebookNoEmailActionListener(private val activity: SignUpActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.signUpViewModel.showFacebookOption = false
        Anvil.render()
    }
}
