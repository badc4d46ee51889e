/*
 * Closes an error dialog and clears the activity's showingError flag so onResume stops showing it
 * again.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation

import android.content.DialogInterface

class ErrorDialogListener(private val activity: PresentationActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.showingError = false
    }
}
