/*
 * A recommendation with the type string "course_list" that carries a list of courses.
 */
package com.belvarel.edukandroidapp.data.models

open class CourseListRecommendation(source: Source,
                               val courseList: List<Course>)
    : RecommendationItem(source, "course_list")
