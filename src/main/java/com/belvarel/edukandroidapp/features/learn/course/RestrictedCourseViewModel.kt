/*
 * Course presenter for a course the user may not fully access. Every lifecycle and content
 * callback except setCompletedLessons just runs applyRestriction. applyRestriction reads the
 * stored user and has the view show a category selector, hide the restriction or show it.
 * setCompletedLessons instead replaces the cast playlist with the course video as a preview item
 * and plays it, when that video URL exists.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.PlaybackViewModel
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.PlayListItem
import com.belvarel.edukandroidapp.data.models.Restriction

class RestrictedCourseViewModel(
        course: Course,
        private val restriction: Restriction?,
        view: CourseView2,
        casteableViewModel: PlaybackViewModel,
        tracker: AnalyticsManager,
        sessionManager: SessionManager,
        previewable: Boolean

) : CoursePresenter2(course, view, casteableViewModel, tracker, sessionManager, previewable) {
    private var enrolled = false
    private var locked = false
    private var completed = false
    private var currentLesson: LessonSummaryItem? = null
    private val currentPosition: Int? = -1

    /**
     * These fields are never changed here, so the overrides report false, false, false, null and
     * -1.
     */
    override fun isEnrolled(): Boolean = enrolled
    override fun isCastConnected(): Boolean = locked
    override fun isLoggedIn(): Boolean = completed
    override fun getCurrentLesson(): LessonSummaryItem? = currentLesson
    override fun getResumeTime(): Int? = currentPosition

    override fun updateLessonStateWithTime(lessonSummaryItem: LessonSummaryItem?, active: Boolean, finished: Boolean, runningTime: Long?) {
        applyRestriction()
    }

    private fun applyRestriction() {
        // Order matters: needing to choose categories wins over having access, and a null user
        // falls through to showing the restriction.
        if (sessionManager.getStoredUser()?.mustChooseSubscriptionCategories() ?: false) {
            view.showCategorySelector(sessionManager.getStoredUser()!!.subscription!!.plan.numberOfCategories, sessionManager.getStoredUser()!!.subscription!!.plan.name)
        } else if (sessionManager.getStoredUser()?.hasSubscriptionWithAccess() ?: false) {
            view.hideRestriction(restriction)
        } else {
            view.showRestriction(restriction)
        }
    }

    override fun onStart() {
        applyRestriction()
    }

    override fun onStop() {
        applyRestriction()
    }

    override fun onRefresh() {
        applyRestriction()
    }

    override fun onDestroy() {
        applyRestriction()
    }

    override fun onLoad() {
        applyRestriction()
    }

    override fun showAdditionalContent(additionalContent: AdditionalContent?) {
        applyRestriction()
    }

    override fun setCompletedLessons(completedLessons: HashSet<Int>) {
        // A null or blank video URL leaves the playlist as it is.
        if (!course.videoUrl.isNullOrBlank()) {
            casteableViewModel.playList.clear()
            casteableViewModel.playList.add(PlayListItem(
                    course.title,
                    null,
                    course.videoUrl,
                    null,
                    0,
                    PlayListItem.PREVIEW_VIDEO_ID,
                    course = course,
                    streamType = PlayListItem.StreamType.BUFFERED,
                    isTransmissionForTracking = preview
            ))
            // Starts index 0, the only item after the clear.
            casteableViewModel.playItem(0, false)
        }
    }

    override fun openVideo(item: LessonDownloadItem) {
        applyRestriction()
    }
}
