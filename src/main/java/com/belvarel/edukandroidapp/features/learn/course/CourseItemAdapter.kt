/*
 * Shows the view model's item list as four kinds of row. getItemViewType maps each item class to a
 * view-type constant. onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the item to the type that holder expects. Each holder checks its binding's concrete class and
 * throws InvalidViewDataBindingException if it gets one it cannot handle. updateLessonProgress
 * lets callers push a progress value into a row that is already shown.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.databinding.ListItemVideoLessonBinding
import com.belvarel.edukandroidapp.databinding.ListItemChapterBinding
import com.belvarel.edukandroidapp.databinding.ListItemCourseCertificateBinding
import com.belvarel.edukandroidapp.databinding.ListItemExamBinding
import com.belvarel.edukandroidapp.databinding.ListItemSimplifiedLessonBinding

class CourseItemAdapter(
    private val inflater: LayoutInflater,
    private val courseViewModel: CourseViewModel,
    private val trackableScreen: EventTrackable,
    private val lessonTabViewHelper: CourseItemFormatter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Does nothing if the holder is null or its row used the simplified layout, which has no
     * progress bar. The value is posted to the bar's message queue instead of set at once, so it
     * is applied later on the UI thread.
     */
    fun updateLessonProgress(lessonVideoHolder: VideoViewHolder?, progress: Int) {
        // A null holder fails this check. Because binding is a val, the passed check also
        // smart-casts it for the lines below.
        if (lessonVideoHolder?.binding is ListItemVideoLessonBinding) {
            lessonVideoHolder.binding.lessonProgressBar.post(
                SetProgressRunnable(
                    lessonVideoHolder.binding.lessonProgressBar,
                    progress
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return courseViewModel.items().size
    }

    /**
     * For example, a PlainLessonItem at position 3 yields EXAM_VIEW_TYPE (2). Any item that is
     * none of the three named classes falls to the certificate type, so it must be a
     * DatedLessonItem or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        return when (courseViewModel.items()[position]) {
            is NumberedLessonItem -> CHAPTER_VIEW_TYPE
            is LessonDownloadItem -> VIDEO_VIEW_TYPE
            is PlainLessonItem -> EXAM_VIEW_TYPE
            else -> CERTIFICATE_VIEW_TYPE
        }
    }

    /**
     * The branch is picked by holder class. onCreateViewHolder built that class from the same
     * item's view type, so each cast expects the class that getItemViewType matched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChapterViewHolder -> holder.bind(courseViewModel.items()[position] as NumberedLessonItem)
            is VideoViewHolder -> holder.bind(
                courseViewModel.items()[position] as LessonDownloadItem,
                courseViewModel,
                lessonTabViewHelper
            )
            is ExamViewHolder -> holder.bind(
                courseViewModel.items()[position] as PlainLessonItem,
                courseViewModel,
                lessonTabViewHelper
            )
            else -> (holder as CertificateViewHolder).bind(
                courseViewModel.items()[position] as DatedLessonItem,
                courseViewModel,
                lessonTabViewHelper
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CHAPTER_VIEW_TYPE) {
            val binding = ListItemChapterBinding.inflate(inflater, parent, false)
            ChapterViewHolder(binding.root, binding)
        } else if (viewType == VIDEO_VIEW_TYPE) {
            // showVideoLessons is read only when a holder is created. Holders that RecyclerView
            // recycles keep the layout they were inflated with, even if the flag changes later.
            val binding = if (courseViewModel.showVideoLessons)
                ListItemVideoLessonBinding.inflate(inflater, parent, false)
            else
                ListItemSimplifiedLessonBinding.inflate(inflater, parent, false)

            VideoViewHolder(binding.root, binding)
        } else if (viewType == EXAM_VIEW_TYPE) {
            val binding = if (courseViewModel.showVideoLessons)
                ListItemExamBinding.inflate(inflater, parent, false)
            else
                ListItemSimplifiedLessonBinding.inflate(inflater, parent, false)

            ExamViewHolder(binding.root, binding)
        } else {
            val binding = ListItemCourseCertificateBinding.inflate(inflater, parent, false)
            CertificateViewHolder(binding.root, binding)
        }
    }

    /**
     * Accepts only ListItemChapterBinding. Any other binding throws before anything is set.
     */
    class ChapterViewHolder(rootView: View, private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(rootView) {

        fun bind(chapterSummaryItem: NumberedLessonItem) {
            if (binding is ListItemChapterBinding) {
                binding.setChapter(chapterSummaryItem)
            } else {
                throw InvalidViewDataBindingException()
            }
            // Applies the new variables right away instead of on the next frame, so the row shows
            // the current item before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }


    /**
     * binding is public because updateLessonProgress and DownloadedMenuClickListener read it from
     * outside.
     */
    class VideoViewHolder(rootView: View, val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(rootView) {

        fun bind(
            videoSummaryItem: LessonDownloadItem,
            courseViewModel: CourseViewModel,
            lessonTabViewHelper: CourseItemFormatter
        ) {
            // Only the full video layout gets the two popup-menu click listeners. The simplified
            // layout gets just the three data variables.
            if (binding is ListItemVideoLessonBinding) {
                binding.courseItem = videoSummaryItem
                binding.courseViewModel = courseViewModel
                binding.courseActionsModel = lessonTabViewHelper
                setDownloadingMenu(videoSummaryItem, courseViewModel)
                setDownloadedMenu(videoSummaryItem, courseViewModel)
            } else if (binding is ListItemSimplifiedLessonBinding) {
                binding.lessonItem = videoSummaryItem
                binding.courseViewModel = courseViewModel
                binding.courseActionsModel = lessonTabViewHelper
            } else {
                throw InvalidViewDataBindingException()
            }
            binding.executePendingBindings()
        }

        /**
         * A new listener is made on every bind and captures the current item, so a recycled row's
         * menu acts on the lesson it shows now. The early return makes the call harmless for the
         * simplified layout.
         */
        private fun setDownloadingMenu(item: LessonDownloadItem, courseViewModel: CourseViewModel) {
            if (binding !is ListItemVideoLessonBinding) return
            val clickListener =
                DownloadingMenuClickListener(this, courseViewModel, item)
            binding.downloadingProgress.setOnClickListener(clickListener)
        }

        /**
         * Same pattern as the downloading menu, but attached to the downloaded icon and opening
         * the downloaded-options menu.
         */
        private fun setDownloadedMenu(item: LessonDownloadItem, courseViewModel: CourseViewModel) {
            if (binding !is ListItemVideoLessonBinding) return
            val clickListener =
                DownloadedMenuClickListener(this, courseViewModel, item)
            binding.downloadedIcon.setOnClickListener(clickListener)
        }
    }

    /**
     * Follows the VideoViewHolder pattern. The full exam layout takes the item, view model and
     * formatter through its own setters, and the simplified layout reuses the lesson variables.
     */
    class ExamViewHolder(rootView: View, private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(rootView) {

        fun bind(
            examSummaryItem: PlainLessonItem,
            courseViewModel: CourseViewModel,
            lessonTabViewHelper: CourseItemFormatter
        ) {
            if (binding is ListItemExamBinding) {
                binding.setExam(examSummaryItem)
                binding.setProgress(courseViewModel)
                binding.setSummary(lessonTabViewHelper)
            } else if (binding is ListItemSimplifiedLessonBinding) {
                binding.lessonItem = examSummaryItem
                binding.courseViewModel = courseViewModel
                binding.courseActionsModel = lessonTabViewHelper
            } else {
                throw InvalidViewDataBindingException()
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Accepts only the certificate layout. It puts the item, the view model and the formatter into
     * the binding's three variables.
     */
    class CertificateViewHolder(rootView: View, private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(rootView) {

        fun bind(
            certificateItem: DatedLessonItem,
            courseViewModel: CourseViewModel,
            lessonTabViewHelper: CourseItemFormatter
        ) {
            if (binding is ListItemCourseCertificateBinding) {
                binding.setCourseViewModel(certificateItem)
                binding.setCourseStatusModel(courseViewModel)
                binding.setCourseActionsModel(lessonTabViewHelper)
            } else {
                throw InvalidViewDataBindingException()
            }

            binding.executePendingBindings()
        }
    }

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder. They only need to be
     * distinct.
     */
    companion object {
        private const val CHAPTER_VIEW_TYPE = 0
        private const val VIDEO_VIEW_TYPE = 1
        private const val EXAM_VIEW_TYPE = 2
        private const val CERTIFICATE_VIEW_TYPE = 3
    }
}
