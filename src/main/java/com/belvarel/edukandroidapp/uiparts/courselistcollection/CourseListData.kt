/*
 * Wraps a nullable list of courses as a CourseList2, holding a colour int that defaults to opaque
 * black.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.graphics.Color
import com.belvarel.edukandroidapp.data.models.Course

class CourseListData(override val courses: List<Course>?,
                     private val color: Int = Color.parseColor("#FF000000"))
    : CourseList2 {
    override val courseCount: Int
        get() = color
}
