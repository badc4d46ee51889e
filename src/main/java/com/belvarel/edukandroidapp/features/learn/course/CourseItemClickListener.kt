/*
 * Dialog button handler that starts downloading the captured lesson through the activity's
 * courseViewModel, then closes the dialog. The pressed button index is not used.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

internal class CourseItemClickListener(
    private val activity: CourseActivity,
    private val item: LessonDownloadItem
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        activity.courseViewModel.startDownload(item)
        di.dismiss()
    }
}
