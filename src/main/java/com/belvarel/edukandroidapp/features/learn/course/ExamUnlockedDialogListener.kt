/*
 * Adjusts an AlertDialog once it is shown. It puts the exam-unlocked text into the dialog's title
 * view and tints the negative button dark gray, using the activity as the context for the color.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R

internal class ExamUnlockedDialogListener(
    private val activity: CourseActivity,
    private val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    /**
     * The work is done in onShow because the dialog's views and buttons are only available after
     * showing. A missing title view is skipped, but the button result is used directly, so the
     * dialog needs a negative button.
     */
    override fun onShow(di: DialogInterface) {
        dialog.findViewById<TextView>(R.id.title)?.apply {
            setText(R.string.course_final_exam_unlocked_title)
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(activity, R.color.darkGray)
        )
    }
}
