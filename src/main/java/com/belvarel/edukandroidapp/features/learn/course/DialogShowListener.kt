/*
 * Restyles the certificate-unlocked dialog as it appears, by setting its title text and coloring
 * its negative button dark gray.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R

internal class DialogShowListener(
    private val activity: CourseActivity,
    private val dialog: AlertDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Uses the dialog given to the constructor, not the callback argument. If no title view is
        // found, the safe call skips the retitle.
        this.dialog.findViewById<TextView>(R.id.title)
            ?.setText(R.string.course_certificate_unlocked_title)
        // This is done in onShow because an AlertDialog's buttons exist only once it is shown.
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.darkGray))
    }
}
