/*
 * Pages the courses of a RedCourseList through a ViewPager, with one data-bound card for each
 * position. For a position, instantiateItem inflates a card and binds the course, the list, the
 * view model and the layout config to it. It then sizes the card from ViewPagerLayoutConfig and
 * inserts it at index 0 of the container. When the list is null or empty, a bare TextView with a
 * background colour is inserted instead. getCount reports the list size, so a null list gives zero
 * pages.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.CardComingSoonLiveCourseBinding

class ComingSoonLiveCoursesAdapter(
        private val context: Context,
        private val inflater: LayoutInflater,
        var coursesList: RedCourseList,
        private val viewModel: CourseListViewModel,
        private val layoutConfig: ViewPagerLayoutConfig
): PositionPagerAdapter() {

    override fun getCount(): Int = coursesList.courses?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any = coursesList.courses
                ?.takeIf { it.isNotEmpty() }
                ?.let { courses ->
                    val binding = CardComingSoonLiveCourseBinding.inflate(inflater, container, false)
                    binding.course = courses[position]
                    binding.listViewModel = coursesList
                    binding.subscriptionViewModel = viewModel
                    binding.itemViewModel = layoutConfig
                    applyLayoutConfig(binding, layoutConfig)
                    // Applying the bindings at once means the card already shows its data when it
                    // is added to the container.
                    binding.executePendingBindings()
                    container.addView(binding.containerLayout, 0)
                    binding.containerLayout
                }
                ?: TextView(context).apply {
                    setBackgroundColor(context.resources.getColor(R.color.dimBlack))
                    container.addView(this,0)
            }

    private fun applyLayoutConfig(binding: CardComingSoonLiveCourseBinding,
                                  layoutConfig: ViewPagerLayoutConfig) = with(binding) {
        courseTitle.layoutParams.width = layoutConfig.elementWidth
        courseImageContainer.layoutParams.width = layoutConfig.elementWidth
        courseImageContainer.layoutParams.height = layoutConfig.elementHeight
        containerLayout.layoutParams.width = layoutConfig.elementWidth
        // Both sides get elementMargin of padding, so adjacent cards are 2 × elementMargin apart.
        // requestLayout makes the new widths and height take effect.
        containerLayout.setPadding(layoutConfig.elementMargin, 0, layoutConfig.elementMargin, 0)
        containerLayout.requestLayout()
    }
}
