package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course

interface CourseView2: EventTrackable, CourseView, CourseCallbacks{
    fun showContent()
    fun showAuthor(author: Author)
    fun showCourse(course: Course, viaIntent: Boolean)
    fun setLoading(loading: Boolean)
    fun hideCourseDetails()
    fun hideAuthor()
    fun hideCourse()
    fun hidePlayerControls()
    fun showCourseDetails(course: Course)

    fun showTransmission(course: Course)
}
