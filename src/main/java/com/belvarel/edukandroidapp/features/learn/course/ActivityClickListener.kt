/*
 * Forwards any click on its view to the course view model's enroll call.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View

internal class ActivityClickListener(private val activity: CourseActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        activity.courseViewModel.enroll()
    }
}
