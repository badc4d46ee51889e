/*
 * Contract for a list exposing its possibly null courses and a count.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

interface CourseList2 {
    val courses: List<Any>?
    val courseCount: Int

}
