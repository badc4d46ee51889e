/*
 * Handles restart clicks by reaching the exam view model through the button's parent and that
 * parent's owner, then calling restart.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

class RestartClickListener(val restartButton: RestartButton) : View.OnClickListener {

    override fun onClick(view: View) {
        restartButton.parent.owner.examViewModel.restart()
    }
}
