package com.belvarel.edukandroidapp.cast

internal class ProgressListener(
    private val videoView: CasteableVideoView
) : c.b.a.a.b.e_2 {
    override fun a() {
        videoView.viewModel?.updatePosition(videoView.currentPosition.toLong())
    }
}
