/*
 * Dialog button handler that closes the dialog it was pressed in, whatever button was chosen.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
