/*
 * Turns a Course into the flat list of rows shown on the course screen and answers progress and
 * additional-content questions about it. During construction, the init block collects the ids of
 * lessons that the enrollment's progress marks as completed. It then builds items as a numbered
 * header per chapter followed by that chapter's lessons, and ends with one dated final exam row.
 * The same id set is then handed to setCompletedLessons. Subclasses supply loading, lifecycle,
 * cast and video handling through the abstract methods.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.PlaybackViewModel
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Chapter
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Lesson
import java.util.Date

abstract class CoursePresenter2(
    val course: Course,
    val view: CourseView2,
    val casteableViewModel: PlaybackViewModel,
    val tracker: AnalyticsManager,
    val sessionManager: SessionManager,
    val preview: Boolean
) {

    var loading: Boolean = false
    var items: MutableList<NamedItem> = mutableListOf()
        private set

    /**
     * False once all additional content is uploaded. Otherwise it is true only when a release date
     * is set and still in the future, so a missing date means nothing is pending.
     */
    fun hasPendingAdditionalContent(): Boolean =
        if (course.uploadedAllAdditionalContents) {
            false
        } else {
            course.additionalContentReleaseDate?.after(Date()) == true
        }

    // True only when the course has an additional content list and it is empty
    fun isAdditionalContentEmpty(): Boolean =
        course.additionalContents?.isEmpty() == true

    /**
     * True when listed content exists or more is still due, so an empty list with a future release
     * date still counts.
     */
    fun hasAdditionalContent(): Boolean =
        course.additionalContents?.isNotEmpty() == true || hasPendingAdditionalContent()

    abstract fun getCurrentLesson(): LessonSummaryItem?

    fun getCompletionPercent(): Long =
        items
            .filterIsInstance<LessonSummaryItem>()
            .takeIf { it.isNotEmpty() }
            ?.let {
                val completed = it.count { item -> item.completed }
                // Only LessonSummaryItem rows count. With 2 of 3 completed, 66.67 rounds to 67.
                // When there are none, the elvis below yields 0 instead of dividing by zero.
                Math.round(completed * 100.0 / it.size)
            }
            ?: 0

    abstract fun getResumeTime(): Int?

    abstract fun onStart()

    abstract fun onStop()

    abstract fun isCastConnected(): Boolean

    abstract fun onDestroy()

    abstract fun onLoad()

    open fun onPause() {
        //do nothing
    }

    open fun onResume() {
        //do nothing
    }

    abstract fun onRefresh()

    /**
     * Delegates with a null current time, so no playback position is passed along.
     */
    fun updateLessonState(lesson: LessonSummaryItem, completed: Boolean, highlighted: Boolean) {
        updateLessonStateWithTime(lesson, completed, highlighted, null)
    }

    abstract fun updateLessonStateWithTime(
        lesson: LessonSummaryItem?,
        completed: Boolean,
        highlighted: Boolean,
        currentTime: Long?
    )

    abstract fun setCompletedLessons(lessons: HashSet<Int>)

    abstract fun openVideo(item: LessonDownloadItem)

    abstract fun isLoggedIn(): Boolean

    abstract fun isEnrolled(): Boolean

    /**
     * Clears and refills items. course.chapters must be non-null, or the !! throws. Chapters are
     * numbered from 1, and the single DatedLessonItem is appended after all chapters, so it is
     * always the final row.
     */
    private fun buildItems(course: Course, completed: HashSet<Int>) {
        items.clear()
        course.chapters!!.forEachIndexed { position, chapter ->
            addChapter(chapter, position + 1, completed)
        }
        items.add(
            DatedLessonItem(
                position = 1,
                hasFinalExam = course.finalExam != null,
                hasFailedFinalExam = course.enrollment?.finalExamSubmission != null,
                date = course.enrollment?.finalExamSubmission?.availableAt
            )
        )
    }

    private fun calculateProgressPercent(lessonId: Int, videoDuration: Int): Int {
        // A zero duration returns 0 before any division.
        if (videoDuration == 0) {
            return 0
        }
        // Uses the first progress entry for the lesson. For example, currentTime 90 of 120 gives
        // 75, and toInt truncates, so 119 of 120 gives 99. A missing enrollment or entry yields 0.
        return course.enrollment?.lessonsProgress
            ?.firstOrNull { it.lessonId == lessonId }
            ?.currentTime
            ?.div(videoDuration.toDouble())
            ?.times(100)
            ?.toInt()
            ?: 0
    }

    private fun addChapter(chapter: Chapter, position: Int, completedLessons: Set<Int>) {
        items.add(NumberedLessonItem(chapter.name, position))
        chapter.lessons?.forEach {
            // Video lessons become LessonDownloadItem with a progress percent, and every other
            // type becomes PlainLessonItem. Each row starts unhighlighted and is completed when
            // its id is in the set.
            items.add(
                if (it.type == Lesson.Type.VIDEO)
                    LessonDownloadItem(
                        it.id,
                        it.name,
                        it.videoUrl(),
                        it.vodUrl,
                        it.getFileSize(),
                        it.thumbnailImage,
                        calculateProgressPercent(it.id, it.duration),
                        it.duration,
                        false,
                        completedLessons.contains(it.id)
                    )
                else
                    PlainLessonItem(it.id, it.name, false, completedLessons.contains(it.id))
            )
        }
        // Highlights the chapter's last row when it is a LessonSummaryItem. If the chapter has no
        // lessons, the last row is its own header, so nothing is marked. items is never empty here
        // because the header was just added.
        if (items.last() is LessonSummaryItem) {
            (items.last() as LessonSummaryItem).highlighted = true
        }
    }

    abstract fun showAdditionalContent(items: AdditionalContent?)

    /**
     * Click handling only forwards to the subclass's openVideo.
     */
    fun onVideoItemClicked(item: LessonDownloadItem) {
        openVideo(item)
    }

    /**
     * Runs after the property initializers above, so items already exists when buildItems fills
     * it. If items were declared below this block, it would still be uninitialised at this point.
     */
    init {
        val completedLessons: HashSet<Int> = HashSet()
        val lessonsProgress = course.enrollment?.lessonsProgress
        // Only entries flagged completed are collected. Absent or empty progress leaves the set
        // empty, so every lesson starts uncompleted.
        if (!lessonsProgress.isNullOrEmpty()) {
            lessonsProgress.forEach {
                if (it.completed) {
                    completedLessons.add(it.lessonId)
                }
            }
        }
        buildItems(course, completedLessons)
        // Receives the same set used to build the rows, so both agree on which lessons are
        // completed.
        setCompletedLessons(completedLessons)
    }

}
