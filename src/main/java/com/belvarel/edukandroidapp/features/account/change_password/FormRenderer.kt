/*
 * Builds the change-password form as a centred vertical column: email field, email hint, password
 * field, confirmation field and confirm button. The button is enabled only when the view model
 * allows submission, and ConfirmClickListener handles its click. Child renderers get this renderer
 * as their parent, so they can reach the screen view and its view model.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.enabled
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.orientation
import trikita.anvil.DSL.text
import trikita.anvil.DSL.textView
import trikita.anvil.DSL.width
import trikita.anvil.design.DesignDSL.textInputLayout

class FormRenderer(
        val parent: FormStateRenderer
) : Anvil.Renderable {
    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        gravity(Gravity.CENTER)
        orientation(LinearLayout.VERTICAL)
        padding(dip(16))
        // Children appear from top to bottom in call order.
        textInputLayout(EmailInputLayoutRenderer(this))
        textView(EmailHintRenderer)
        textInputLayout(PasswordInputLayoutRenderer(this))
        textInputLayout(ConfirmationInputLayoutRenderer(this))
        ScreenContainer.primaryButton {
            width(MATCH_PARENT)
            margin(0, dip(24), 0, 0)
            // This is recomputed on every render, so typing that changes validity toggles the
            // button once Anvil re-renders after the text listener.
            enabled(parent.parent.viewModel.canSubmit())
            text(R.string.change_password_confirm)
            onClick(ConfirmClickListener(this))
        }
    }
}
