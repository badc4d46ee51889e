package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

/**
 * Singleton click listener that dismisses the dialog whichever button was pressed.
 */
internal object DismissDialogListener2: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
