/*
 * Restyles an exit dialog as it appears by giving its positive button the colorAccent color from
 * resources.
 */
package com.belvarel.edukandroidapp.formengine.form

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R

internal class ExitDialogListener(private val activity: FormActivity,
                                  private val dialog: AlertDialog) : DialogInterface.OnShowListener {

    /**
     * The callback argument is ignored in favour of the stored dialog; getButton can return null
     * before the dialog is shown, so the color is set here.
     */
    override fun onShow(p0: DialogInterface?) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
    }

}
