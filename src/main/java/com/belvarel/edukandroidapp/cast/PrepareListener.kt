/*
 * Once local media is prepared, starts playback if autoPlayWhenReady is set and marks the view
 * locally prepared. It then installs a CompletionListener and notifies the view model; videoView
 * is internal so that CompletionListener can reach it.
 */
package com.belvarel.edukandroidapp.cast

internal class PrepareListener(
    internal val videoView: CasteableVideoView
) : com.devbrackets.android.exomedia.listener.OnPreparedListener {

    override fun onPrepared() {
        if (videoView.autoPlayWhenReady) {
            videoView.start()
        }

        videoView.isLocalPrepared = true
        videoView.setOnCompletionListener(CompletionListener(this))

        val viewModel = videoView.viewModel
        viewModel?.onLocalPlaybackStarted()
    }

}
