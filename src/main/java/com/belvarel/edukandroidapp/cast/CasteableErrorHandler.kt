package com.belvarel.edukandroidapp.cast

internal class CasteableErrorHandler(
    private val videoView: CasteableVideoView
) : c.b.a.a.b.c_2 {

    override fun a(ex: Exception?): Boolean {
        timber.log.Timber.e(ex, videoView.viewModel?.currentItem?.itemUrl)

        if (videoView.isBehindLiveWindow(ex!!)) {
            videoView.onBehindLiveWindowError()

            return true
        }

        return false
    }
}
