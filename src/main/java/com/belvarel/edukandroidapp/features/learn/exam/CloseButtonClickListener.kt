/*
 * On click, reaches ExamLayout through both renderer parents and shows retry when a view is
 * attached.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

internal class CloseButtonClickListener(private val parent: CloseButtonRenderer) : View.OnClickListener {

    override fun onClick(view: View) {
        parent.parent.fragment.examViewModel.view?.showRetry()
    }
}
