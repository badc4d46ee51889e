/*
 * Dialog button handler that dismisses the dialog, hides the activity's progress indicator, then
 * asks Anvil to redraw.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.content.DialogInterface

import trikita.anvil.Anvil

internal class SignUpDismissListener(private val activity: SignUpActivity): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.hideProgress()
        // Anvil.render re-runs the mounted renderables, so the screen reflects the hidden
        // progress.
        Anvil.render()
    }
}
