/*
 * Declares the callbacks that course screen logic uses to reach its host, such as refreshing,
 * opening another course with an analytics origin and reporting failures.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.Course

interface CourseCallbacks {
    fun screenName(): String

    fun onCourseSelected(course: Course, origin: ContentOrigin)

    fun refresh()

    fun showCertificate()

    fun onEnrollmentFailed()

    fun showDownloads()

    fun showError()

}
