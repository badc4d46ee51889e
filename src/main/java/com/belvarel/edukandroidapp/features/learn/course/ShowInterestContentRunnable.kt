/*
 * One queued banner step: it notifies the action listener, then fades the loading spinner out and
 * the content views in, one after the other. The visibility changes made after
 * beginDelayedTransition are what get animated. The banner's shared listener starts the next
 * queued step when the whole set ends.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

internal class ShowInterestContentRunnable(private val banner: CourseInterestBanner) : Runnable {
    override fun run() {
        banner.view.onAction()
        val fadeOut = Fade(Fade.OUT).apply {
            addTarget(banner.loadingProgress)
        }
        val transitions = TransitionSet().apply {
            addTransition(fadeOut)
            addTransition(Fade(Fade.IN))
            // Sequential ordering makes the spinner finish fading out before the icon, title,
            // subtitle and button fade in.
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            addListener(banner.transitionListener)
        }
        TransitionManager.beginDelayedTransition(banner.bannerRootLayout, transitions)
        banner.loadingProgress.visibility = View.GONE
        listOf(banner.icon, banner.title, banner.subtitle, banner.button).forEach {
            it.visibility = View.VISIBLE
        }
    }
}
