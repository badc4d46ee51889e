/*
 * Handles the cast video controls' full-screen toggle for a CourseActivity: each direction sends a
 * fullscreen analytics event, then locks orientation to landscape on entry or portrait on exit.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.CastVideoControls.FullScreenToggleListener
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.utils.RealOrientationListener

class CastCourseListener internal constructor(private val activity: CourseActivity) : FullScreenToggleListener {

    /**
     * Returning true lets the toggle go ahead; the orientation lock is skipped when the activity
     * has no orientation listener.
     */
    override fun shouldEnterFullScreen(): Boolean {
        activity.showSurveyResult(LearnEvents.FullscreenOn(activity.screenName()))
        activity.orientationListener?.lockOrientation(RealOrientationListener.landscapeRightState)
        return true
    }

    override fun shouldExitFullScreen(): Boolean {
        activity.showSurveyResult(LearnEvents.FullscreenOff(activity.screenName()))
        activity.orientationListener?.lockOrientation(RealOrientationListener.portraitState)
        return true
    }
}
