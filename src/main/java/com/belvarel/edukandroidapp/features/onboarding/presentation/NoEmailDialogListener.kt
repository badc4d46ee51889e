/*
 * Closes the no-email dialog, clears the activity's error flag, then opens sign-up with the
 * Facebook option hidden.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation

import android.content.DialogInterface

class NoEmailDialogListener(private val activity: PresentationActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.showingError = false
        activity.openAuth(false)
    }
}
