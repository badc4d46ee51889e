/*
 * Sets the text color of an AlertDialog's positive and negative buttons when the dialog is shown,
 * using colors resolved through the activity.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R

internal class ColorizeDialogButtonsListener(private val activity: CourseActivity,
                                             private val dialog: AlertDialog)
    : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // The buttons are read from the dialog given to the constructor, not from the onShow
        // argument; that dialog must have both buttons, or getButton yields null here.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(activity, R.color.subscriptionCTA))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(activity, R.color.darkGray))
    }
}
