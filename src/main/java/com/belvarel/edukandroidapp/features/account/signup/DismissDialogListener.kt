/*
 * Dialog button handler that only dismisses the dialog; as an object, one stateless instance is
 * shared.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.content.DialogInterface

internal object DismissDialogListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
