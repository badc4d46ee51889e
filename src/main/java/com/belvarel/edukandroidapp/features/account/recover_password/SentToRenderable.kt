/*
 * Shows the fixed "sent to" heading in emphasized, padded title style, centered, with a 24dp top
 * margin. It sits directly above the address line in the success panel.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.padding.paddedTitleStyle
import com.belvarel.edukandroidapp.ui.style.text.titleEmphasis
import com.belvarel.edukandroidapp.ui.style.text.titleStyle
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal object SentToRenderable: Renderable {
    override fun view() {
        titleStyle()
        titleEmphasis()
        paddedTitleStyle()
        gravity(Gravity.CENTER)
        margin(0, dip(24), 0, 0)
        text(R.string.recover_password_email_sent_to)
    }
}
