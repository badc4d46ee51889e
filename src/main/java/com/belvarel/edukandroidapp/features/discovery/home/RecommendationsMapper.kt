/*
 * Adapts the view model's buildCourseLists to RxJava's Function interface, turning recommendations
 * into course lists without survey insertion.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import io.reactivex.functions.Function

class RecommendationsMapper(private val viewModel: HomeViewModel) :
    Function<List<CourseListRecommendation>, List<CourseList2>> {

    override fun apply(recommendations: List<CourseListRecommendation>): List<CourseList2> {
        return viewModel.buildCourseLists(recommendations)
    }
}
