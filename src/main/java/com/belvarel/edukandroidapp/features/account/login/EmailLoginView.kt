/*
 * Builds the email step of login with Anvil's DSL: a full-screen, centred vertical column holding
 * a title, an email field, a Next footer button and a loading indicator. The field reads and
 * writes the email held by host.loginViewModel. The keyboard's Next action and the button both
 * hand off to onEmailSubmitted. Anvil runs view() again on each render, so the error text and the
 * button's enabled state are worked out from the view model each time.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.ui.Typography
import com.belvarel.edukandroidapp.ui.widgets.LoadingState
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL
import trikita.anvil.design.DesignDSL

internal class EmailLoginView(val host: LoginView) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        DSL.gravity(Gravity.CENTER)
        DSL.orientation(LinearLayout.VERTICAL)
        DSL.textView {
            DSL.gravity(Gravity.CENTER)
            Typography.SpacingStyles.title()
        }
        DesignDSL.textInputLayout {
            DesignDSL.hint(host.context.getString(R.string.login_email_hint))
            DesignDSL.errorEnabled(host.loginViewModel.isEmailValid())
            // The error message shows only while isEmailValid() returns false; passing null clears
            // it.
            DesignDSL.error(if (!host.loginViewModel.isEmailValid())
                host.context.getString(R.string.login_invalid_email) else null)
            DesignDSL.textInputEditText {
                DSL.id(R.id.textinput)
                BaseDSL.text(host.loginViewModel.email)
                DSL.inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                DSL.imeOptions(EditorInfo.IME_ACTION_NEXT)
                // Each keystroke copies the text back into the view model, so the next render
                // reads the current value.
                BaseDSL.onTextChanged({
                    host.loginViewModel.email = it.toString()
                })
                // Only IME_ACTION_NEXT is consumed; returning false leaves any other action to the
                // editor's default handling.
                DSL.onEditorAction { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        host.trackableScreen.showSurveyResult(
                                OnboardingEvents.NextFromLogin(
                                        host.trackableScreen.screenName()))
                        host.loginViewModel.onEmailSubmitted()
                        true
                    } else false
                }
            }
        }
        LoadingState.ScreenContainer.footerButton {
            DSL.width(ViewGroup.LayoutParams.MATCH_PARENT)
            DSL.text(R.string.login_next)
            DSL.enabled(host.loginViewModel.canSubmitEmail())
            DSL.onClick {
                host.loginViewModel.onEmailSubmitted()
            }
        }
        // The indicator starts INVISIBLE rather than GONE, so it keeps its space in the column and
        // the layout does not shift.
        LoadingState.bindLoading {
            Typography.SpacingStyles.loading()
            DSL.visibility(View.INVISIBLE)
        }
    }
}
