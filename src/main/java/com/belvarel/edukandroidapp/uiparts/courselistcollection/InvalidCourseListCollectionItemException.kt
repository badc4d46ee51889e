/*
 * A Throwable whose message reports the viewType value it was built with.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

class InvalidCourseListCollectionItemException(private val viewType: Int): Throwable() {

    override val message: String?
        get() = "Invalid viewType = $viewType"
}
