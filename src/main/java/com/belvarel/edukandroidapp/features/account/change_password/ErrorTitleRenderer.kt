/*
 * Renders the error panel's heading: a large warning icon above centred, emphasised text. The
 * wording depends on the kind of error the view model holds.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.view.Gravity
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.services.TokenAndEmailDontMatch
import com.belvarel.edukandroidapp.ui.styles.spacing.SpacingStyles
import com.belvarel.edukandroidapp.ui.styles.text.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.compoundDrawablesWithIntrinsicBounds
import trikita.anvil.BaseDSL.dip
import trikita.anvil.DSL.compoundDrawablePadding
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.text

class ErrorTitleRenderer(
        private val parent: ErrorContentRenderer
) : Anvil.Renderable {
    override fun view() {
        // Only the top drawable slot is set, so the icon sits above the text, with 24dp of padding
        // between them.
        compoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(parent.parent.parent.context, R.drawable.ic_warning_white_80dp),
                null,
                null)
        compoundDrawablePadding(dip(24))
        TextStyles.title()
        TextStyles.emphasis()
        SpacingStyles.compact()
        gravity(Gravity.CENTER)
        // Example: a TokenAndEmailDontMatch error shows the email-invalid title, while a null or
        // any other error shows the generic title.
        if (parent.parent.parent.viewModel.error() is TokenAndEmailDontMatch) {
            text(R.string.change_password_email_invalid_title)
        } else {
            text(R.string.change_password_generic_error_title)
        }
    }
}
