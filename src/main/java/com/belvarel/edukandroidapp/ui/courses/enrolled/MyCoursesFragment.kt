/*
 * Fills in the course list parent with the enrolled-course specifics: empty-state text, graph
 * injection, screen name and the presenter call that loads enrolled courses.
 */
package com.belvarel.edukandroidapp.ui.courses.enrolled

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.common.rx.CourseControllerFragment
import com.belvarel.edukandroidapp.data.models.Course

/**
 * My-courses tab: the courses the user is enrolled in.
 */
class MyCoursesFragment : CourseControllerFragment() {

    override val emptyTextRes: Int
        get() = R.string.my_courses_empty

    override fun inject(graph: AppComponent) = graph.injectMyCoursesFragment(this)

    override fun loadCourses() = presenter.loadEnrolledCourses()

    override fun setEnrolling(course: Course, enroll: Boolean) {
        super.setEnrolling(course, enroll)
        // After the parent handles the change, the list is reloaded so it reflects the new
        // enrollment.
        loadCourses()
    }

    override fun screenName(): String = "my_courses"
}
