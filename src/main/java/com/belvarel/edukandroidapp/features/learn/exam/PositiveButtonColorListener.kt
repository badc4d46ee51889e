/*
 * Recolors the dialog's positive button with the accent color. getButton is called only from
 * onShow, because before an AlertDialog is shown its buttons do not exist yet and getButton
 * returns null.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R

internal class PositiveButtonColorListener(private val activity: ExamActivity, private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
    }
}
