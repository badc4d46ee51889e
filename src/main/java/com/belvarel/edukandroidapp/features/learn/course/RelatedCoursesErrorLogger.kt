package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

object RelatedCoursesErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        m.a.b_2.a(SchedulingLiveTransmissionStartException(t))
    }

}
