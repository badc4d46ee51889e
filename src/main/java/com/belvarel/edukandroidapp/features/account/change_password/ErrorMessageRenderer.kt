/*
 * Chooses the error panel's body text from the kind of error in the view model. A token and email
 * mismatch gets a specific HTML message naming the entered email; any other error gets a generic
 * message.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.view.Gravity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.services.TokenAndEmailDontMatch
import com.belvarel.edukandroidapp.ui.styles.spacing.SpacingStyles
import com.belvarel.edukandroidapp.ui.styles.text.TextStyles
import com.belvarel.edukandroidapp.utils.HtmlUtils.HtmlHelper
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.text

class ErrorMessageRenderer(
        private val parent: ErrorContentRenderer
) : Anvil.Renderable {
    override fun view() {
        gravity(Gravity.CENTER)
        TextStyles.body()
        margin(0, dip(20), 0, 0)
        SpacingStyles.relaxed()
        // Any other error, or null, falls through to the generic text.
        if (parent.parent.parent.viewModel.error() is TokenAndEmailDontMatch) {
            // The email is formatted into the localized template, and the result is parsed as
            // HTML, so markup in the resource is rendered as styling.
            text(HtmlHelper.fromHtml(
                    parent.parent.parent.context.getString(R.string.change_password_email_invalid_message, parent.parent.parent.viewModel.email()))
            )
        } else {
            text(R.string.change_password_generic_error_message)
        }
    }
}
