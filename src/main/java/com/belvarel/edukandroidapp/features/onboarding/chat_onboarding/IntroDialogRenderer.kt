/*
 * Styles the onboarding intro dialog's text view as an Anvil renderable. It sizes the view by
 * device class, then applies the text, a white bold font, a rounded background and centering.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.Gravity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.typography.fonts.FontFamily
import com.belvarel.edukandroidapp.ui.typography.fonts.TextStyles
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class IntroDialogRenderer(private val contentColumn: ContentColumn) : Anvil.Renderable {
    override fun view() {
        // Dialog's TextView
        id(R.id.onboarding_dialog_textview)

        // Tablets get a 440dp width, large text, and 32dp top margin and padding. Other devices
        // get 300dp, small text and 16dp.
        if (DeviceUtils.isTablet(contentColumn.parent.parent.c)) {
            size(dip(440), WRAP)
            TextStyles.dialogTextLarge()
            margin(0, dip(32), 0, 0)
            padding(dip(32))
        } else {
            size(dip(300), WRAP)
            TextStyles.dialogTextSmall()
            margin(0, dip(16), 0, 0)
            padding(dip(16))
        }

        // Zero weight means the view claims no share of leftover space in a weighted parent
        // layout.
        weight(0f)
        text(R.string.chat_onboarding_intro_dialog_text)

        // Text style

        TextStyles.colorText(R.color.white)
        TextStyles.applyFont(contentColumn.parent.parent.c, FontFamily.UBUNTU_BOLD)

        backgroundResource(R.drawable.round_dialog_background)
        gravity(Gravity.CENTER)
    }
}
