/*
 * Passes each cast play or pause toggle unchanged to the CourseActivity's updatePlaybackState,
 * adding no logic of its own.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.CastVideoControls

class CourseCastListener(private val activity: CourseActivity) : CastVideoControls.PlaybackStateListener {

    override fun onPlaybackToggled(playing: Boolean) {
        activity.updatePlaybackState(playing)
    }

}
