/*
 * A plain CourseList2 with a nullable course list and an explicit course count.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import com.belvarel.edukandroidapp.data.models.Course

class CourseList(override var courses: List<Course>?,
                 override val courseCount: Int): CourseList2
