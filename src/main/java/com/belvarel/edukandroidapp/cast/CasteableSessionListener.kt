/*
 * Forwards Cast session events to the video view's view model, which must be non-null or the !!
 * throws. While a session is ending, the cast's current index becomes the view model's current
 * index.
 */
package com.belvarel.edukandroidapp.cast

import com.google.android.gms.cast.framework.CastSession

class CasteableSessionListener(
    private val videoView: CasteableVideoView
) : SessionStateListener() {

    override fun onSessionActivated() {
        videoView.viewModel!!.onCastSessionStarted()
    }

    override fun onSessionEnding(session: CastSession?) {
        videoView.viewModel!!.setCurrentIndex(videoView.castCurrentIndex)
    }

    override fun onSessionDeactivated() {
        videoView.viewModel!!.onCastSessionEnded()
    }
}
