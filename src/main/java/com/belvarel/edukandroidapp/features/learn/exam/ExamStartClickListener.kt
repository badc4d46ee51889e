/*
 * Forwards a start-button click to examViewModel.onStartClicked(), reaching the view model through
 * five chained owner references.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

internal class ExamStartClickListener(private val owner: ExamStartButtonRenderer) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.owner.owner.owner.owner.examViewModel.onStartClicked()
    }
}
