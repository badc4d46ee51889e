package com.belvarel.edukandroidapp.cast

internal class CompletionListener(
    private val owner: PrepareListener
) : c.b.a.a.b.b_2 {

    override fun a() {
        owner.videoView.setOnCompletionListener(null)
        owner.videoView.viewModel?.onPlaybackCompleted()
    }
}
