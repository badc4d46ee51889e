/*
 * Builds ViewPager pages for a course collection. Each page inflates a course card and binds the
 * course, the collection and the view model to it. The card is then sized from a
 * ViewPagerLayoutConfig and its live tag is styled. When there are no courses, a plain dimmed
 * TextView becomes the page instead. coursesList is a var that getCount reads on every call, so
 * replacing it changes the page count at the next refresh.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.CardCourseLiveNowCourseBinding
import com.belvarel.edukandroidapp.utils.LiveTagUtils

class CourseListPagerAdapter(
        private val context: Context,
        private val layoutInflater: LayoutInflater,
        var coursesList: CourseCollectionData,
        private val viewModel: CourseListViewModel,
        private val viewPagerLayoutConfig: ViewPagerLayoutConfig) : PositionPagerAdapter() {

    /**
     * A null list counts as zero pages.
     */
    override fun getCount(): Int = coursesList.courses?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A null or empty list returns the blank view before the !! lookup below can throw.
        if (coursesList.courses.isNullOrEmpty()) {
            val empty = TextView(context)
            empty.setBackgroundColor(empty.context.resources.getColor(R.color.dimBlack))
            container.addView(empty, 0)
            return empty
        }

        val binding = CardCourseLiveNowCourseBinding.inflate(layoutInflater, container, false)
        val course = coursesList.courses!![position]
        binding.setCourse(course)
        binding.setCollectionItem(coursesList)
        binding.setCollectionItemState(viewModel)

        applyLayoutConfig(binding, viewPagerLayoutConfig)

        LiveTagUtils.styleLiveTag(course.transmission, binding.durationView)

        binding.executePendingBindings()
        // Index 0 inserts each new page at the front of the container's child list.
        container.addView(binding.container, 0)
        return binding.container
    }

    /**
     * The title, card and container take their widths from the config, and the card also takes its
     * height. The margin becomes left and right padding, and requestLayout makes the changed
     * params take effect.
     */
    private fun applyLayoutConfig(binding: CardCourseLiveNowCourseBinding, layoutConfig: ViewPagerLayoutConfig) {
        binding.titleView.layoutParams.width = layoutConfig.elementWidth
        binding.liveNowLayout.layoutParams.width = layoutConfig.elementWidth
        binding.liveNowLayout.layoutParams.height = layoutConfig.elementHeight
        binding.container.layoutParams.width = layoutConfig.elementWidth
        binding.container.setPadding(layoutConfig.elementMargin, 0, layoutConfig.elementMargin, 0)
        binding.container.requestLayout()
    }
}
