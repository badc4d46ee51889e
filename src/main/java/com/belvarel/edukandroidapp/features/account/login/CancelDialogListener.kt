/*
 * Click listener that only dismisses the dialog, whichever button was pressed.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.content.DialogInterface

internal object CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
