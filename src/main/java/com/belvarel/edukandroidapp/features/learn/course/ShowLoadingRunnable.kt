/*
 * The reverse step: it fades the loading spinner in first, then fades out the icon, title,
 * subtitle and button, without notifying the action listener. It registers the banner's shared
 * listener, so the next queued step runs only after both fades end.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

internal class ShowLoadingRunnable(private val banner: CourseInterestBanner) : Runnable {
    override fun run() {
        val fadeIn = Fade(Fade.IN).apply {
            addTarget(banner.loadingProgress)
        }
        val transitions = TransitionSet().apply {
            addTransition(fadeIn)
            addTransition(Fade(Fade.OUT))
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            addListener(banner.transitionListener)
        }
        TransitionManager.beginDelayedTransition(banner.bannerRootLayout, transitions)
        banner.loadingProgress.visibility = View.VISIBLE
        listOf(banner.icon, banner.title, banner.subtitle, banner.button).forEach {
            it.visibility = View.GONE
        }
    }
}
