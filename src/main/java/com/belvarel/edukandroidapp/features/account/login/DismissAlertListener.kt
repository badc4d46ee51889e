/*
 * One shared click listener that closes the dialog and ignores which button fired.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.content.DialogInterface

internal object DismissAlertListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
