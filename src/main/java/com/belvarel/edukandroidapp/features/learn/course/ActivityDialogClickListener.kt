package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

internal class ActivityDialogClickListener(private val activity: CourseActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface?, which: Int) {
        activity.courseViewModel.onDialogConfirmed()
    }
}
