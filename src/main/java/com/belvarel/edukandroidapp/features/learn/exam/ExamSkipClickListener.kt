/*
 * Forwards a skip-button click to examViewModel.close(), reaching the view model through five
 * chained owner references.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

internal class ExamSkipClickListener(private val owner: ExamSkipButtonRenderer) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.owner.owner.owner.owner.examViewModel.close()
    }
}
