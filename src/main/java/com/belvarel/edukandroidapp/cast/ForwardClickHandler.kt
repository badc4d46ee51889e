/*
 * Handles the forward button by seeking the attached video 10000 ms past its current position,
 * then notifying the navigation listener if one is set.
 */
package com.belvarel.edukandroidapp.cast

import android.view.View

class ForwardClickHandler(private val controls: CastVideoControls): View.OnClickListener {
    override fun onClick(view: View?) {
        if (controls.attachedVideoView != null)
            controls.attachedVideoView!!.seekTo(controls.attachedVideoView!!.currentPosition + 10000)

        if (controls.navigationControlListener != null)
            controls.navigationControlListener!!.onSkipForward()
    }
}
