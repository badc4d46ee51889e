/*
 * Rx BiFunction that merges recommendations with the category list. It takes the course list of
 * the first subcategory recommendation and attaches the categories to each course. It then
 * replaces the view model's related courses with those courses.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.RecommendationItem
import com.belvarel.edukandroidapp.data.models.SubcategoryRecommendation
import io.reactivex.functions.BiFunction

internal class RecommendationsCombiner(private val viewModel: CoursePresenter3) : BiFunction<List<RecommendationItem>, List<Category>, Unit> {
    override fun apply(recommendations: List<RecommendationItem>, categories: List<Category>) {
        val courseList = recommendations.filterIsInstance<SubcategoryRecommendation>().firstOrNull()?.courseList
        val courses: List<Course>? = courseList?.toList()
        courses?.forEach {
            viewModel.categoryService.attachCategories(it, categories)
        }
        // A missing or empty list keeps the previous related courses rather than clearing them.
        if (!courses.isNullOrEmpty()) {
            viewModel.relatedCourses.clear()
            viewModel.relatedCourses.addAll(courses)
        }
    }
}
