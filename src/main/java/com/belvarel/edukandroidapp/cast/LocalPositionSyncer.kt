/*
 * On each tick, with the tick value ignored, while the local video plays, stores its position as
 * the current playlist item's start time and reports position and duration to the playback
 * tracker.
 */
package com.belvarel.edukandroidapp.cast

import io.reactivex.functions.Consumer

class LocalPositionSyncer(private val owner: PlaybackViewModel): Consumer<Long> {

    override fun accept(aLong: Long) {
        if (owner.view != null && owner.view!!.isLocalVideoViewPlaying()) {
            owner.playList[owner.currentIndex].startTimeInMilli = owner.view!!.localVideoViewCurrentPosition()

            owner.playbackTracker?.onProgress(
                    owner.view?.localVideoViewCurrentPosition()?:null,
                    owner.view?.localVideoViewDuration()
            )
        }
    }
}
