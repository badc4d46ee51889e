/*
 * Root Anvil view of the screen: a scroll view that holds the form and the success panel, plus a
 * progress bar. While rendering, child renderables write successView and emailIcon, so the
 * activity can animate those views.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.content.Context
import android.view.View
import com.belvarel.edukandroidapp.base.EventTrackable
import trikita.anvil.DSL.*
import trikita.anvil.RenderableView

class RecoverPasswordLayout(context: Context,
                            val viewModel: RecoverPasswordViewModel,
                            val trackableScreen: EventTrackable): RenderableView(context) {
    var successView: View? = null
    var emailIcon: View? = null

    override fun view() {
        scrollView(ScrollRenderable(this))
        progressBar(ProgressRenderable(this))
    }

    fun renderContent() {
        linearLayout(ContentRenderable(this))
    }

    fun renderSuccess() {
        linearLayout(SuccessRenderable(this))
    }
}
