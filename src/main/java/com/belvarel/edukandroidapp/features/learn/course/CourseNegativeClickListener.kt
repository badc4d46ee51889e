/*
 * Button handler that only calls courseViewModel.onRefresh on the activity. Unlike the download
 * handlers, it makes no dismiss call of its own.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

internal class CourseNegativeClickListener(private val activity: CourseActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        activity.courseViewModel.onRefresh()
    }
}
