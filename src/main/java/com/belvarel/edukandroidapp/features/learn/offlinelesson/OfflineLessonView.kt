/*
 * Contract the presenter uses to drive the player: open a file, seek, read playback state and
 * refresh the title.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

interface OfflineLessonView {
    fun openVideo(fullPath: String, autoplay: Boolean)
    fun seekTo(position: Long)
    fun isPlaying(): Boolean
    fun updateTitle()
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun screenName(): String
}
