package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

/**
 * Click listener for a course dialog that forwards the click to the course view model
 * and then dismisses the dialog.
 */
internal class CourseDialogClickListener(private val activity: CourseActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        activity.courseViewModel.onRefresh()
        dialogInterface.dismiss()
    }
}
