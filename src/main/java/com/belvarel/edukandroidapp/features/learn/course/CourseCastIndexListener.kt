/*
 * Passes each cast progress percentage unchanged to the CourseActivity's updateVideoProgress,
 * adding no logic of its own.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.CastVideoControls

class CourseCastIndexListener(private val activity: CourseActivity) : CastVideoControls.ProgressListener {

    override fun onProgressPercentChanged(percent: Int) {
        activity.updateVideoProgress(percent)
    }

}
