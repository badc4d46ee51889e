/*
 * A dialog click listener whose onClick does nothing, for buttons that need no action of their
 * own.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

internal object NoOpDialogClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
