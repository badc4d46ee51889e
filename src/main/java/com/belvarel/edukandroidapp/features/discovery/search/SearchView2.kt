/*
 * The screen contract that the search presenter drives. It covers loading, empty and no-results
 * states, opening an author or a course, showing enrollment, and displaying the search term. It
 * also inherits event tracking from EventTrackable.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course

interface SearchView2 : EventTrackable {
    fun showLoading()
    fun hideLoading()

    fun showEmptyState()
    fun showNoResults()

    fun openAuthor(author: Author)
    fun openCourse(course: Course)

    fun setCourseEnrolled(course: Course, enrolled: Boolean)
    fun showSearchTerm(term: String)
}
