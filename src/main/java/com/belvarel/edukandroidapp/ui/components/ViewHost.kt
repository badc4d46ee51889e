package com.belvarel.edukandroidapp.ui.components

import androidx.appcompat.widget.AppCompatButton
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer
import trikita.anvil.BaseDSL

/** Buttons of the chat onboarding. */
object ViewHost {
    fun mountFooter(attributes: () -> Unit) = ScreenContainer.primaryButton(attributes)

    /** A plain AppCompat button, whose background tint the caller sets. */
    fun mount(attributes: () -> Unit) = BaseDSL.v(AppCompatButton::class.java, attributes)
}
