/*
 * On each tick, which ignores its value, looks for a current Cast session. Without one, it sends a
 * playback snapshot and stops the service; otherwise it tracks the current item.
 */
package com.belvarel.edukandroidapp.cast

import io.reactivex.functions.Consumer

internal class CastTrackTicker(
    private val service: CastTrackService
) : Consumer<Long> {
    override fun accept(tick: Long?) {
        val session = service.castContext?.getSessionManager()?.getCurrentSession()

        if (session == null) {
            service.getPlaybackTracker()?.sendSnapshot()
            service.stopSelf()
        } else {
            service.trackCurrentItem()
        }
    }
}
