package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.models.Course

/**
 * Implementers receive one callback per action (open, enroll, watch), each given the chosen
 * Course.
 */
interface RelatedCoursesListener {
    fun onOpenCourse(course: Course)
    fun onEnrollCourse(course: Course)
    fun onWatchCourse(course: Course)
}
