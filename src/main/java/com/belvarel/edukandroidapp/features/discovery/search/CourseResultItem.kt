/*
 * A search result row holding one course and its trackPosition. The course is private and is read
 * through course().
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.models.Course

data class CourseResultItem(private val course: Course, val trackPosition: Int) : SearchResultItem {
    fun course(): Course {
        return course
    }
}
