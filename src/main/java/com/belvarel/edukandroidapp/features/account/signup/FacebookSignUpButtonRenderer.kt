/*
 * Builds the Facebook sign-up button as a plain function block that Anvil can invoke, wiring its
 * click to a listener holding this renderer.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.R

import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class FacebookSignUpButtonRenderer(
    val host: FormRenderer
): () -> Unit {

    override fun invoke() {
        // The 24dp bottom margin spaces the button from the view below it.
        BaseDSL.margin(0, 0, 0, BaseDSL.dip(24))
        DSL.text(R.string.signup_with_facebook)
        DSL.onClick(FacebookSignUpClickListener(this))
        DSL.focusable(true)
        DSL.focusableInTouchMode(true)
    }
}
