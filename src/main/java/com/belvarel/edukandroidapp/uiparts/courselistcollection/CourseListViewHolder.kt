/*
 * Binds one plain course-list row by setting the list and view model on the binding, then
 * attaching the given inner adapter or refreshing it if it is already attached. It then scrolls to
 * the adapter's saved first item and pixel offset, which CourseListScrollListener records, and
 * flushes pending bindings immediately.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvarel.edukandroidapp.databinding.CourseListBinding

class CourseListViewHolder(rootView: View, binding: CourseListBinding)
    : BindingViewHolder<CourseListBinding>(rootView, binding) {

    fun bind(courseList: CourseList2, viewModel: CourseListsViewModel,
             adapter: CourseListAdapter) {
        binding!!.setCollection(courseList)
        binding.setCourseList(viewModel)

        with(binding.courseRecycler) {
            if (this.adapter != adapter) {
                this.adapter = adapter
            } else {
                this.adapter?.notifyDataSetChanged()
            }
        }

        (binding.courseRecycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(adapter.pageIndex, adapter.selectedIndex)

        binding.courseRecycler.invalidate()
        binding.executePendingBindings()
    }
}
