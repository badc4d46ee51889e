/*
 * View holder for one course card, backed by data binding. bind sets the CourseItemViewModel on
 * the binding, attaches this holder as that view model's view, and styles the live tag only when
 * the course has a transmission. Opening a course, enrolling and the screen name are all passed on
 * to the CourseListView.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.databinding.CardCourseItemBinding
import com.belvarel.edukandroidapp.utils.LiveTagUtils

class CourseItemViewHolder(
        private var binding: CardCourseItemBinding,
        private val listView: CourseListView
) : RecyclerView.ViewHolder(binding.root), CourseItemView {

    override fun refresh() {
        // Reassigning the same course value marks the binding dirty, so the following
        // executePendingBindings redraws the card at once.
        binding.course = binding.course
        binding.executePendingBindings()
    }

    override fun screenName(): String {
        return listView.screenName()
    }

    override fun setEnrolling(course: Course, enroll: Boolean) {
        listView.setEnrolling(course, enroll)
    }

    override fun openCourse(course: Course) {
        listView.openCourse(course)
    }

    fun bind(viewModel: CourseItemViewModel) {
        binding.course = viewModel
        viewModel.attachView(this)
        viewModel.course.transmission?.let {
            LiveTagUtils.styleLiveTag(it, binding.tagTextView)
        }
        binding.executePendingBindings()
    }
}
