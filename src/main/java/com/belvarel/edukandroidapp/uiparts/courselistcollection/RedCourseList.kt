/*
 * The CourseList2 used by the coming-soon adapter and collection holder; courseCount defaults to a
 * Color.parseColor result.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.graphics.Color
import com.belvarel.edukandroidapp.data.models.Course

class RedCourseList(override var courses: List<Course>?,
               override val courseCount: Int = Color.parseColor("#FF0033")): CourseList2
