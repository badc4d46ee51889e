package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import e.b.d.g_2

class CourseListsCombiner(private val viewModel: HomeViewModel) :
    g_2<Set<Int>, List<CourseListRecommendation>, Boolean, List<CourseList2>> {


    override fun a(
        ids: Set<Int>,
        recommendations: List<CourseListRecommendation>,
        insertSurveysInView: Boolean
    ): List<CourseList2> {
        val newCourseLists = viewModel.buildCourseLists(recommendations).toMutableList()

        if (insertSurveysInView) viewModel.applySurveyInsertion(newCourseLists)

        return newCourseLists
    }
}
