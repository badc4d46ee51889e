/*
 * Author screen callbacks: renderAuthor redraws from view model state, alongside the shared course
 * list callbacks.
 */
package com.belvarel.edukandroidapp.features.discovery.author

import com.belvarel.edukandroidapp.uiparts.courseitem.CourseListView

interface AuthorView : CourseListView {
    fun renderAuthor()
}
