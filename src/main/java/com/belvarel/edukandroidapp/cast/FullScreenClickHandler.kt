/*
 * Asks the listener to leave or enter full screen and sets fullScreen, and with it the icon, only
 * when the listener reports success; without a listener, clicks do nothing.
 */
package com.belvarel.edukandroidapp.cast

import android.view.View

class FullScreenClickHandler(private val controls: CastVideoControls): View.OnClickListener {
    override fun onClick(view: View?) {
        if (controls.fullScreenClickListener != null) {
            if (controls.fullScreen) {
                controls.fullScreen = !controls.fullScreenClickListener!!.shouldExitFullScreen()
            } else {
                controls.fullScreen = controls.fullScreenClickListener!!.shouldEnterFullScreen()
            }
        }
    }
}
