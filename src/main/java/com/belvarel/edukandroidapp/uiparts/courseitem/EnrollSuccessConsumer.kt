package com.belvarel.edukandroidapp.uiparts.courseitem

import e.b.d.Consumer

internal object EnrollSuccessConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {}
}
