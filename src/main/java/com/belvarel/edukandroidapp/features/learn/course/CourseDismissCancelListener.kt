/*
 * Refreshes the owning CourseActivity whenever the dialog this listener is attached to gets
 * cancelled instead of answered.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

internal class CourseDismissCancelListener(private val activity: CourseActivity) :
    DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface) {
        activity.refresh()
    }
}
