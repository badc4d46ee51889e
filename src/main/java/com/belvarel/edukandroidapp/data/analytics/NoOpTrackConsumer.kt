package com.belvarel.edukandroidapp.data.analytics

internal object NoOpTrackConsumer : e.b.d.f<j.T> {
    override fun accept(t: j.T) {
    }
}
