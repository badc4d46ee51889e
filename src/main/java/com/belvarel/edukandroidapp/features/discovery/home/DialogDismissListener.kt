/*
 * Click listener that dismisses the AlertDialog it was built with, so any view can act as that
 * dialog's close control.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
