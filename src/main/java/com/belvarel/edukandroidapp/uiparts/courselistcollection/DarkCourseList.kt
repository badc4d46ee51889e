/*
 * Holds a nullable course list as a CourseList2, with courseCount defaulting to the colour int
 * that Color.parseColor returns for its string.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.graphics.Color
import com.belvarel.edukandroidapp.data.models.Course

class DarkCourseList(override var courses: List<Course>?,
                     override val courseCount: Int = Color.parseColor("#333333")): CourseList2
