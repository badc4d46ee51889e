/*
 * Item model for one related course card that forwards taps to the listener.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import com.belvarel.edukandroidapp.data.models.Course

data class RelatedCourseViewModel(
    val relatedCourse: Course,
    val relatedCoursesEventListener: RelatedCoursesListener
) {
    fun openCourse() {
        relatedCoursesEventListener.onOpenCourse(relatedCourse)
    }

    fun onClick(view: View) {
        // Enrolled courses go to watching; all others start enrollment.
        if (relatedCourse.enrolled()) {
            relatedCoursesEventListener.onWatchCourse(relatedCourse)
        } else {
            relatedCoursesEventListener.onEnrollCourse(relatedCourse)
        }
    }
}
