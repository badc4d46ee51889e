/*
 * Callback invoked with the view and course when a course is selected.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import com.belvarel.edukandroidapp.data.models.Course

interface EnrollmentHelper {
    fun onCourseSelected(view: View, course: Course)
}
