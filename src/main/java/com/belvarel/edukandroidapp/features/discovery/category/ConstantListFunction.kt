/*
 * Ignores the incoming array of values and always returns the course list given at construction,
 * the same instance each time.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import io.reactivex.functions.Function

internal class ConstantListFunction(private val items: List<CourseList2>):
    Function<Array<Any>, List<CourseList2>> {

    override fun apply(it: Array<Any>): List<CourseList2> {
        return items
    }
}
