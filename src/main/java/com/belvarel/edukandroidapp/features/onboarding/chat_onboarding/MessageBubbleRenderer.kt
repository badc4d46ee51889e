/*
 * Renders one chat message as a white-text bubble on a rounded background, with the text size
 * chosen by orientation, and then fades it in.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.ui.typography.fonts.FontFamily
import com.belvarel.edukandroidapp.ui.typography.fonts.TextStyles
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class MessageBubbleRenderer(
    private val chatView: ChatOnboardingView2,
    private val message: CharSequence
) : Anvil.Renderable {
    override fun view() {
        size(MATCH, WRAP)
        // The right margin equals itemSize, so each bubble stops short of the right edge by a
        // share of the screen width.
        margin(dip(16), 0, chatView.itemSize, dip(8))
        BaseDSL.text(message)

        backgroundResource(R.drawable.round_chat_dialog_background)
        padding(dip(10), dip(10), dip(16), dip(10))

        // -- Text Style
        TextStyles.colorText(R.color.white)

        if (DeviceUtils.isPortrait(chatView.c)) {
            TextStyles.primaryText()
        } else {
            TextStyles.secondaryText()
        }

        AttrDsl.setLineSpacing(1.1f)
        TextStyles.applyFont(chatView.c, FontFamily.UBUNTU_REGULAR)
        // The bubble fades in only once per view and takes its place in the shared stagger order.
        chatView.fadeInView(Anvil.currentView<View>())
    }
}
