/*
 * Builds the vertical sign-up form inside the scroll view. It holds an optional Facebook button
 * with a divider, then five text input layouts, each handed to its own renderer, then a submit
 * button. All state is read through outer.outer, which is the SignUpView that holds the view model
 * and the keyboard offset.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.widgets.Widgets.Buttons.signUpButton
import com.belvarel.edukandroidapp.ui.widgets.Widgets.facebookSignUpButton
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*
import trikita.anvil.design.DesignDSL.*

internal class FormRenderer(internal val outer: ScrollRenderer): Anvil.Renderable {
    override fun view() {
        // In landscape the first padding value grows by keyboardOffset. SignUpActivity re-renders
        // on configuration changes, so this branch is evaluated again after a rotation.
        padding(if (isPortrait()) dip(16) else dip(16) + outer.outer.keyboardOffset, dip(16))
        clipToPadding(false)
        orientation(LinearLayout.VERTICAL)

        // The Facebook button and the divider row from renderContent appear only together, and
        // only when the activity's extra allowed them; the extra defaults to true.
        if (outer.outer.viewModel.showFacebookOption) {
            facebookSignUpButton(FacebookSignUpButtonRenderer(this))
            outer.outer.renderContent()
        }

        textInputLayout(NameFieldRenderer(this))

        textInputLayout(EmailFieldRenderer(this))

        textInputLayout(ConfirmEmailFieldRenderer(this))

        textInputLayout(PhoneFieldRenderer(this))

        textInputLayout(PasswordFieldRenderer(this))

        signUpButton {
            // The button stays disabled until isFormValid passes. That check also guarantees the
            // non-null name, email, confirmation and password that submitSignUp asserts with !!.
            enabled(outer.outer.viewModel.isFormValid())
            text(R.string.signup_action)
            onClick { outer.outer.viewModel.submitSignUp() }
        }

    }

}
