/*
 * Opens ExpandedControlsActivity from the video view's context. It then unregisters itself from
 * the session's remote media client, if there is one, so later callbacks no longer reach it.
 */
package com.belvarel.edukandroidapp.cast

import android.content.Intent

class ExpandedControlsListener(
    private val videoView: CasteableVideoView
) : ExpandedControlsCallback() {
    override fun openExpandedControls() {
        videoView.context.startActivity(
            Intent(
                videoView.context,
                ExpandedControlsActivity::class.java
            )
        )
        videoView.castSession?.remoteMediaClient?.unregisterCallback(this)
    }
}
