package com.belvarel.edukandroidapp.cast

internal class CasteableErrorHandler(
    private val videoView: CasteableVideoView
) : com.devbrackets.android.exomedia.listener.OnErrorListener {

    override fun onError(ex: Exception?): Boolean {
        m.a.b_2.a(ex, videoView.viewModel?.currentItem?.itemUrl)

        if (videoView.isBehindLiveWindow(ex!!)) {
            videoView.onBehindLiveWindowError()

            return true
        }

        return false
    }
}
