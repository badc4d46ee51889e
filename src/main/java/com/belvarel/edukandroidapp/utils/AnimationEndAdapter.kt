package com.belvarel.edukandroidapp.utils

import android.animation.Animator

/**
 * An [Animator.AnimatorListener] for listeners that only act when the animation ends.
 */
abstract class AnimationEndAdapter : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
