/*
 * Drives the banner's queue. Each transition end pops and runs the next step, or clears
 * pendingAction to mark the banner idle when the queue is empty. The banner also calls it directly
 * to start the first step.
 */
package com.belvarel.edukandroidapp.features.learn.course

import androidx.transition.Transition
import com.belvarel.edukandroidapp.utils.TransitionListenerAdapter

class TransitionQueueListener(private val banner: CourseInterestBanner) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        if (banner.queue.isNotEmpty()) {
            banner.pendingAction = banner.queue.pop()
            banner.pendingAction!!.run()
        } else {
            banner.pendingAction = null
        }
    }
}
