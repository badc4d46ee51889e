/*
 * Course-list recommendation tagged SUBCATEGORY that also carries the Subcategory it came from.
 */
package com.belvarel.edukandroidapp.data.models

class SubcategoryRecommendation(
    val subcategory: Subcategory,
    courseList: List<Course>
) : CourseListRecommendation(RecommendationItem.Source.SUBCATEGORY, courseList)
