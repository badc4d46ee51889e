package com.belvarel.edukandroidapp.ui.components

import com.belvarel.edukandroidapp.data.models.Course

/**
 * Receives the save/remove actions on a course card (the enroll toggle of a course list).
 */
interface CourseActionListener {
    fun onCourseRemoved(course: Course)
    fun onCourseSaved(course: Course)
}
