package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import e.b.d.f_2

class ListsRefreshConsumer(private val viewModel: HomeViewModel) : f_2<List<CourseList2>> {
    override fun accept(newLists: List<CourseList2>) {

        viewModel.getHomeView()?.notifyDataChanged()

        viewModel.loadEnrollments()
    }
}
