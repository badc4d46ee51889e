/*
 * When local playback completes, clears the video view's completion listener so this fires once,
 * then notifies the view model.
 */
package com.belvarel.edukandroidapp.cast

internal class CompletionListener(
    private val owner: PrepareListener
) : com.devbrackets.android.exomedia.listener.OnCompletionListener {

    override fun onCompletion() {
        owner.videoView.setOnCompletionListener(null)
        owner.videoView.viewModel?.onPlaybackCompleted()
    }
}
