/*
 * Supplies empty pause, resume, cancel and start callbacks. Subclasses must still implement
 * onTransitionEnd, which stays abstract.
 */
package com.belvarel.edukandroidapp.utils

import androidx.transition.Transition

abstract class TransitionListenerAdapter : Transition.TransitionListener {
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionStart(transition: Transition) {}
}
