/*
 * Dialog button handler that removes the captured lesson's download through the activity's
 * courseViewModel and then dismisses the dialog. The button index is ignored.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

internal class CourseEnrollClickListener(private val activity: CourseActivity, private val item: LessonDownloadItem) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        activity.courseViewModel.removeDownload(item)
        di.dismiss()
    }
}
