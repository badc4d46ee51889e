/*
 * A CourseList2 holding a nullable course list and a count, paired with the Category passed in.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course

class CategoryCourseList(override var courses: List<Course>?,
                         override val courseCount: Int, val category: Category): CourseList2
