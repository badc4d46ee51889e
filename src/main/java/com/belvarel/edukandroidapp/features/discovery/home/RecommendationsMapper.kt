package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import e.b.d.n

class RecommendationsMapper(private val viewModel: HomeViewModel) :
    n<List<CourseListRecommendation>, List<CourseList2>> {

    override fun apply(recommendations: List<CourseListRecommendation>): List<CourseList2> {
        return viewModel.buildCourseLists(recommendations)
    }
}
