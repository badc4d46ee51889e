/*
 * Shows the address the reset was requested for, centered, in emphasized title style and tertiary
 * onboarding color.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.resources.color
import com.belvarel.edukandroidapp.ui.style.text.titleEmphasis
import com.belvarel.edukandroidapp.ui.style.text.titleStyle
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal class EmailTextRenderable(val parent: SuccessRenderable): Renderable {
    override fun view() {
        titleStyle()
        titleEmphasis()
        gravity(Gravity.CENTER)
        textColor(color(R.color.onBoardingColorTertiary))
        // Read on each render, so it shows the email that setupGraph copied from the intent extra.
        text(parent.recoverView.viewModel.email)
    }
}
