package com.belvarel.edukandroidapp.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Opens the expanded Cast controls once the receiver reports the status of the media sent to it.
 */
abstract class ExpandedControlsCallback : RemoteMediaClient.Callback() {

    abstract fun openExpandedControls()

    override fun onStatusUpdated() {
        openExpandedControls()
    }
}
