/*
 * Starts playback once the video view finishes preparing; openVideo installs it only when autoplay
 * is requested.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.devbrackets.android.exomedia.listener.OnPreparedListener

internal class PreparedListener(private val activity: OfflineLessonActivity) : OnPreparedListener {
    override fun onPrepared() {
        activity.binding.videoView.start()
    }
}
