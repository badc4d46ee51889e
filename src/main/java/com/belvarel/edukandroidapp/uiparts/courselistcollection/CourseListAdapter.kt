/*
 * Feeds a RecyclerView with course cards for one list, followed by a trailing "see all" card when
 * the list is not a CourseList. Item count and view type both depend on showSeeAllCard, so the two
 * must agree. Each course card gets a non-looping Lottie drawable whose heart animation is loaded
 * through a LottieCompositionListener. On bind, the drawable's progress is pinned to the course's
 * enrolled state unless it is playing. The shared view model, view helper, list and enrollment
 * helper are passed into each card's data binding.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.databinding.CardCourseBinding
import com.belvarel.edukandroidapp.databinding.CardSeeAllBinding

class CourseListAdapter(val context: Context,
    val layoutInflater: LayoutInflater,
                        val courseListsViewModel: CourseListsViewModel,
                        val courseListsViewHelper: CourseListViewHelper,
                        var courseList: CourseList2,
                        val enrollmentHelper: EnrollmentHelper) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {
    var selectedIndex: Int = 0
    var pageIndex: Int = 0
    /**
     * Decided once from the list given at construction; assigning a new courseList later does not
     * change it.
     */
    private val showSeeAllCard = courseList !is CourseList
    override fun getItemCount(): Int {
        val courses = courseList.courses
        // Example: 4 courses with the see-all card give 5 items; a null course list gives 0, so no
        // see-all card either.
        return if (courses != null ){
            courses.size + if (showSeeAllCard) 1 else 0
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The see-all card always takes the last position; with 5 items, position 4 is
        // SEE_ALL_CARD_TYPE.
        return if (showSeeAllCard && position == (itemCount - 1)) {
            SEE_ALL_CARD_TYPE
        } else {
            COURSE_ITEM_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        if (viewType == SEE_ALL_CARD_TYPE){
            val binding = CardSeeAllBinding.inflate(layoutInflater, parent, false)
            return SeeAllViewHolder(binding.root, binding)

        } else {

            val binding = CardCourseBinding.inflate(layoutInflater, parent, false)
            // Each course card gets its own drawable, so cards animate independently, and it plays
            // once instead of looping.
            val lottieDrawable = LottieDrawable()
            lottieDrawable.loop(false)
            val listener = LottieCompositionListener(lottieDrawable)
            // The listener attaches the loaded composition to this card's drawable.
            LottieComposition.Factory.fromAssetFileName(context, "heart_anim.json", listener)
            binding.playIcon.setImageDrawable(lottieDrawable)
            return CourseItemViewHolder(binding.root, binding)

        }
    }

    override fun onBindViewHolder(courseViewHolder: CourseViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == SEE_ALL_CARD_TYPE){
            if (courseViewHolder is SeeAllViewHolder) {
                courseViewHolder.bindSeeAll(courseListsViewModel, courseListsViewHelper, courseList)
            }

        } else {
            // Positions below the course count map directly to list indices; the cast assumes
            // every entry in courses is a Course.
            val course = courseList.courses!![position]
            if (courseViewHolder is CourseItemViewHolder) {
                courseViewHolder.bindCourse(courseListsViewModel, course as Course, courseList, enrollmentHelper)
            }
        }
    }


    abstract class CourseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)

    class SeeAllViewHolder(
        rootView: View,
        private val binding: CardSeeAllBinding
    ) :
        CourseViewHolder(rootView) {
        fun bindSeeAll(
            viewModel: CourseListsViewModel,
            viewHelper: CourseListViewHelper,
            originCourseList: CourseList2
        ) {
            binding.setListModel(viewModel)
            binding.setClickModel(viewHelper)
            binding.setViewModel(originCourseList)
            binding.executePendingBindings()
        }
    }

    class CourseItemViewHolder(
        rootView: View,
        private val binding: CardCourseBinding
    ) :
        CourseViewHolder(rootView) {
        fun bindCourse(
            viewModel: CourseListsViewModel,
            course: Course,
            originCourseList: CourseList2,
            enrollmentHelper: EnrollmentHelper
        ) {
            binding.setItemSelection(viewModel)
            binding.setCourse(course)
            binding.setListItemHandler(originCourseList)
            binding.setItemStatus(enrollmentHelper)
            // The cast relies on onCreateViewHolder having put a LottieDrawable on playIcon.
            val lottieDrawable = binding.playIcon.drawable as LottieDrawable
            // A running animation is left alone so rebinding does not cut it off; otherwise
            // progress 1 shows the end frame for enrolled courses and 0 the start frame.
            if (!lottieDrawable .isAnimating()) {
                lottieDrawable .setProgress(if (course.enrolled()) 1f else 0f)
            }

            binding.executePendingBindings()
        }
    }

    companion object {

        private const val COURSE_ITEM_VIEW_TYPE = 1
        /**
         * The two view types only need distinct values: see-all is 0 and course items are 1.
         */
        private const val SEE_ALL_CARD_TYPE = 0
    }


}
