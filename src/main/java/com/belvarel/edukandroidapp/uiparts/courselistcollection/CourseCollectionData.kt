/*
 * Holds a nullable list of courses and a colour, which defaults to a parsed hex string.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.graphics.Color
import com.belvarel.edukandroidapp.data.models.Course

class CourseCollectionData(override val courses: List<Course>?, private val color: Int = Color.parseColor("#FF0033")) : CourseList2 {
    override val courseCount: Int
        get() = color
}
