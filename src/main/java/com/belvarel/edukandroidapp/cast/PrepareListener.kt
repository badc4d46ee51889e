package com.belvarel.edukandroidapp.cast

internal class PrepareListener(
    internal val videoView: CasteableVideoView
) : c.b.a.a.b.d_2 {

    override fun a() {
        if (videoView.autoPlayWhenReady) {
            videoView.start()
        }

        videoView.isLocalPrepared = true
        videoView.setOnCompletionListener(CompletionListener(this))

        val viewModel = videoView.viewModel
        viewModel?.onLocalPlaybackStarted()
    }

}
