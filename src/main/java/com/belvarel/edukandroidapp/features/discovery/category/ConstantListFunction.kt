package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import e.b.d.n

internal class ConstantListFunction(private val items: List<CourseList2>):
    n<Array<Any>, List<CourseList2>> {

    override fun apply(it: Array<Any>): List<CourseList2> {
        return items
    }
}
