/*
 * Sends a tap on the question's bottom button to the view model's onAnswerSubmitted, through the
 * button renderer and its question renderable.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

internal class CheckButtonClickListener(private val parent: CheckButtonRenderer) : View.OnClickListener {
    override fun onClick(v: View) {
        parent.parent.parent.examViewModel.onAnswerSubmitted()
    }
}
