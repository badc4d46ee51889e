/*
 * Stateless consumer that logs any throwable through Timber, wrapped in
 * SchedulingLiveTransmissionStartException.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

object RelatedCoursesErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e(SchedulingLiveTransmissionStartException(t))
    }

}
