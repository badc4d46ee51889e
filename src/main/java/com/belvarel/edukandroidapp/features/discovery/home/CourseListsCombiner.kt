/*
 * Combines three stream values into the home page's course lists. The view model builds lists from
 * the recommendations, and surveys are added in when the Boolean flag is true.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import io.reactivex.functions.Function3

class CourseListsCombiner(private val viewModel: HomeViewModel) :
    Function3<Set<Int>, List<CourseListRecommendation>, Boolean, List<CourseList2>> {


    override fun apply(
        ids: Set<Int>,
        recommendations: List<CourseListRecommendation>,
        insertSurveysInView: Boolean
    ): List<CourseList2> {
        // toMutableList gives a new list, so applySurveyInsertion can change it in place before it
        // is returned.
        val newCourseLists = viewModel.buildCourseLists(recommendations).toMutableList()

        if (insertSurveysInView) viewModel.applySurveyInsertion(newCourseLists)

        return newCourseLists
    }
}
