/*
 * Course-list recommendation from a category, keeping that category beside its courses.
 */
package com.belvarel.edukandroidapp.data.models

class CategoryRecommendation(
    val category: Category,
    courseList: List<Course>
) : CourseListRecommendation(RecommendationItem.Source.CATEGORY, courseList)
