package com.belvarel.edukandroidapp.uiparts.courseitem

import e.b.d.Consumer

internal object EnrollErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
