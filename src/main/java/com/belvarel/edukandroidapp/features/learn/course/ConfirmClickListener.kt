/*
 * Dialog click listener that calls the course view model's enrollOrConfirm on any button press,
 * ignoring both the dialog and the button id.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

internal class ConfirmClickListener(
        private val courseActivity: CourseActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        courseActivity.courseViewModel.enrollOrConfirm()
    }
}
