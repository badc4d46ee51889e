package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

/**
 * Singleton dialog click listener whose onClick does nothing with the dialog or the button.
 */
internal object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
