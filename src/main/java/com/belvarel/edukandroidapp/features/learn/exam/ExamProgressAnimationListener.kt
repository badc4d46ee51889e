/*
 * Each animation frame's Int value is shown as formatted correctness text and as the seek arc's
 * progress; both views must already be bound, or !! throws.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.animation.ValueAnimator
import com.belvarel.edukandroidapp.R

internal class ExamProgressAnimationListener(private val activity: ExamActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val correctness = animation.animatedValue as Int
        activity.examLayout.correctnessTextView!!.text = activity.getString(R.string.exam_correctness_format, correctness)
        activity.examLayout.seekArc!!.setProgress(correctness)
    }
}
