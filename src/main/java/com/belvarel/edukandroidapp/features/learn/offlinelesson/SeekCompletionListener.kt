/*
 * After any seek finishes, passes the video view's new position to the presenter's trackElapsed.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener

internal class SeekCompletionListener(private val activity: OfflineLessonActivity) : OnSeekCompletionListener {
    override fun onSeekComplete() {
        activity.viewModel.trackElapsed(activity.binding.videoView.currentPosition)
    }
}
