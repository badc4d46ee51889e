/*
 * Builds the success panel as a full-size, vertical, centered column holding the icon, the sent-to
 * heading, the address, the instructions and the back button.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.ui.widgets.buttons.onboarding.ScreenContainer
import trikita.anvil.Anvil.Renderable
import trikita.anvil.Anvil.currentView
import trikita.anvil.DSL.*

internal class SuccessRenderable(val recoverView: RecoverPasswordLayout): Renderable {
    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        // Kept hidden until the success animation's listener makes it visible when the animation
        // starts.
        visibility(View.INVISIBLE)
        orientation(LinearLayout.VERTICAL)
        gravity(Gravity.CENTER)
        // Registers the panel as successView, so the activity can fade it in.
        recoverView.successView = currentView()

        imageView(EmailIconRenderable(this))
        textView(SentToRenderable)
        textView(EmailTextRenderable(this))
        textView(InstructionsRenderable)
        ScreenContainer.button(BackButtonBlock(this))
    }
}
