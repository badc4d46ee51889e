/*
 * After a seek finishes, passes the video view's current position to the view model, widened to
 * Long.
 */
package com.belvarel.edukandroidapp.cast

internal class ProgressListener(
    private val videoView: CasteableVideoView
) : com.devbrackets.android.exomedia.listener.OnSeekCompletionListener {
    override fun onSeekComplete() {
        videoView.viewModel?.updatePosition(videoView.currentPosition.toLong())
    }
}
