/*
 * A CourseList2 holding a nullable course list and a count, paired with the Subcategory passed in.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Subcategory

class SubcategoryCourseList(override var courses: List<Course>?,
                            override val courseCount: Int,
                            val subcategory: Subcategory): CourseList2
