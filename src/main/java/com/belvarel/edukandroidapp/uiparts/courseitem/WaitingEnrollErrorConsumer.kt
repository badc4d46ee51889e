package com.belvarel.edukandroidapp.uiparts.courseitem

import e.b.d.Consumer

internal object WaitingEnrollErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
