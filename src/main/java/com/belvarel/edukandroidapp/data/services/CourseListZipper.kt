/*
 * Zip combiner that ignores the zipped values and returns the held course list without nulls.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.functions.Function

internal class CourseListZipper(private val courses: List<Course>) : Function<Array<Any>, List<Course>> {
    override fun apply(it: Array<Any>): List<Course> {
        return courses.filterNotNull()
    }
}
