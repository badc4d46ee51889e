/*
 * Shows the follow-up instructions text, centered, in body style with padding and a 20dp top
 * margin. In the success panel it sits below the address line.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.padding.paddedBodyStyle
import com.belvarel.edukandroidapp.ui.style.text.bodyStyle
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal object InstructionsRenderable: Renderable {
    override fun view() {
        gravity(Gravity.CENTER)
        bodyStyle()
        margin(0, dip(20), 0, 0)
        paddedBodyStyle()
        text(R.string.recover_password_email_instructions)
    }
}
