/*
 * Makes banner state changes run one at a time, so each fade finishes before the next starts.
 * showLoading and showInterestContent add a step to queue. When no step is running, they call the
 * listener's onTransitionEnd themselves to pop and run it. Each step registers that same listener
 * on its transition, so the end of one animation starts the next queued step.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.transition.Fade
import com.belvarel.edukandroidapp.databinding.CourseReminderBinding
import java.util.LinkedList

class CourseInterestBanner(
    val view: ActionListener,
    private val courseViewModel: CourseViewModel,
    val bannerRootLayout: ViewGroup,
    binding: CourseReminderBinding
) {

    val loadingProgress: ProgressBar = binding.courseInterestLoading
    val icon: ImageView = binding.courseInterestIcon
    val title: TextView = binding.courseInterestTitle
    val subtitle: TextView = binding.courseInterestSubtitle
    val button: View = binding.courseInterestButton

    /**
     * Steps waiting to run, in FIFO order. pendingAction stays null only while the banner is idle.
     */
    internal val queue = LinkedList<Runnable>()
    internal var pendingAction: Runnable? = null
    internal val transitionListener = TransitionQueueListener(this)


    fun showLoading() {
        queue.add(ShowLoadingRunnable(this))
        if (pendingAction == null) {
            transitionListener.onTransitionEnd(Fade())
        }
    }

    fun showInterestContent() {
        queue.add(ShowInterestContentRunnable(this))
        if (pendingAction == null) {
            transitionListener.onTransitionEnd(Fade())
        }
    }
}
