/*
 * Declares the operations a cast playback screen exposes: driving local playback and its controls,
 * reading local position and duration, and loading remote media.
 */
package com.belvarel.edukandroidapp.cast

interface CastPlaybackController {
    fun enableLocalControls()
    fun disableLocalControls()
    fun localVideoViewCurrentPosition(): Long
    fun localVideoViewDuration(): Long
    fun isLocalVideoViewPlaying(): Boolean
    fun loadRemoteMedia()
    fun playLocal(seekToStart: Boolean)
    fun pauseLocal()
    fun isPlaying(): Boolean
    fun screenName(): String?
}
