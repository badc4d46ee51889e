/*
 * Adapter for the related courses section: a header at position 0, one card per course and a
 * see-all button as the last row. getItemForPosition and resolveViewType map each position to
 * these same three cases. Card taps come back through the listener methods and go to the course
 * view model.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.BaseBindingAdapter
import com.belvarel.edukandroidapp.data.models.Course

class RelatedCoursesAdapter(
    private val mainCourseViewModel: CourseViewModel,
    private val relatedCourses: MutableList<Course> = mutableListOf()
) : BaseBindingAdapter(), RelatedCoursesListener {
    companion object {
        private const val HEADER_POSITION = 0
        /**
         * Counts the header row and the see-all row.
         */
        private var extraItemCount = 2
    }

    override fun getItemForPosition(position: Int): Any? {
        return when (position) {
            // The header row takes no item.
            HEADER_POSITION -> null
            lastPosition -> SeeAllRelatedCoursesViewModel(mainCourseViewModel)
            else -> RelatedCourseViewModel(relatedCourses[toCourseIndex(position)], this)
        }
    }

    override fun getItemCount(): Int {
        // With no courses nothing is shown, not even the header. For example, 3 courses give 5
        // rows, with cards at positions 1 to 3 and the button at 4.
        return if (relatedCourses.size > 0) relatedCourses.size + extraItemCount else 0
    }

    override fun resolveViewType(position: Int): Int {
        return when (position) {
            HEADER_POSITION -> R.layout.list_item_related_courses_header
            lastPosition -> R.layout.list_item_related_courses_see_all_button
            else -> R.layout.list_item_related_course_card
        }
    }

    fun updateCourses(newRelatedCourses: List<Course>) {
        this.relatedCourses.clear()
        this.relatedCourses.addAll(newRelatedCourses)
        notifyDataSetChanged()
    }

    private val lastPosition
        get() = itemCount - 1

    private fun toCourseIndex(position: Int) = position - 1

    override fun onOpenCourse(course: Course) {
        mainCourseViewModel.trackCourseSelected(course)
    }

    override fun onEnrollCourse(course: Course) {
        mainCourseViewModel.enrollInCourse(course)
    }

    override fun onWatchCourse(course: Course) {
        mainCourseViewModel.requestEnrollmentFor(course)
    }
}
