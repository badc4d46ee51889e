/*
 * Renders the dialog bubble of the preparing-app screen above the pointer. Its text is the
 * preparing-app string filled with the user name and subcategory from the view model. Width, text
 * size and padding switch between tablet and phone values. The text is white, bold, centered and
 * spaced at 1.3 lines.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.Gravity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.theme.Typography
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class DialogTextRenderable(val layout: PreparingAppLayout) : Anvil.Renderable {
    override fun view() {
        DSL.id(R.id.onboarding_dialog_textview)
        BaseDSL.above(R.id.onboarding_dialog_pointer)
        BaseDSL.text(layout.appView.c.resources.getString(
                R.string.chat_onboarding_preparing_app_dialog_text,
                layout.appView.preparingAppViewModel.userName,
                layout.appView.preparingAppViewModel.subcategory))
        BaseDSL.centerHorizontal()

        // Tablets get a 440dp-wide bubble with 32dp padding, and phones get 300dp with 24dp. In
        // both cases the height wraps the text.
        if (DeviceUtils.isTablet(layout.appView.c)) {
            BaseDSL.size(BaseDSL.dip(440), BaseDSL.WRAP)
            Typography.Fonts.TextStyles.applyTabletSize()
            BaseDSL.padding(BaseDSL.dip(32))
        } else {
            BaseDSL.size(BaseDSL.dip(300), BaseDSL.WRAP)
            Typography.Fonts.TextStyles.applyPhoneSize()
            BaseDSL.padding(BaseDSL.dip(24))
        }

        AttrDsl.setLineSpacing(1.3f)
        Typography.Fonts.TextStyles.color(R.color.white)
        Typography.Fonts.TextStyles.font(layout.appView.c, Typography.Fonts.FontFamily.UBUNTU_BOLD)
        DSL.backgroundResource(R.drawable.round_dialog_background)
        DSL.gravity(Gravity.CENTER)
    }
}
