/*
 * Forwards a tap on an option's radio button to the view model, selecting the alternative carried
 * by the enclosing card renderable.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

internal class AlternativeClickListener(private val parent: AlternativeRadioRenderable) :
    View.OnClickListener {
    override fun onClick(v: View) {
        parent.parent.renderer.examViewModel.selectAlternative(parent.parent.alternative)

    }
}
