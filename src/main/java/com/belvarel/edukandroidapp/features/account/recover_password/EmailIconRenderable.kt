/*
 * Renders the sent-email icon, centered, and stores its live view in the layout on each render, so
 * the activity's success animation scales exactly this view.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.resources.drawable
import trikita.anvil.Anvil.Renderable
import trikita.anvil.Anvil.currentView
import trikita.anvil.DSL.*

internal class EmailIconRenderable(val parent: SuccessRenderable): Renderable {
    override fun view() {
        parent.recoverView.emailIcon = currentView()
        gravity(Gravity.CENTER)
        imageDrawable(drawable(R.drawable.ic_email_sent))
    }
}
