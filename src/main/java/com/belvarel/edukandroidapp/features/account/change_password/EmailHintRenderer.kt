/*
 * Stateless singleton that styles the explanatory text under the email field. It reads no view
 * model state, so one shared instance serves every render.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.styles.spacing.SpacingStyles
import com.belvarel.edukandroidapp.ui.styles.text.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.DSL.text

object EmailHintRenderer : Anvil.Renderable {
    override fun view() {
        SpacingStyles.compact()
        TextStyles.body()
        margin(dip(4), 0)
        text(R.string.change_password_email_hint_2)
    }
}
