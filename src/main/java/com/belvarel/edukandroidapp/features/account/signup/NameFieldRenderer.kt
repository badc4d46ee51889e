/*
 * Renders the name input layout, giving it a fixed view id and a top margin, and filling its hint
 * and error strings from resources based on viewModel.isNameValid.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL
import trikita.anvil.design.DesignDSL

internal class NameFieldRenderer(val screen: FormRenderer) : Anvil.Renderable {
    override fun view() {
        // The resource id lets other code find this view.
        DSL.id(R.id.name_edit_text)
        // The 24dp top margin spaces the field from the view above it.
        BaseDSL.margin(0, BaseDSL.dip(24), 0, 0)
        DesignDSL.hint(screen.outer.outer.context.getString(R.string.signup_name_hint))
        DesignDSL.errorEnabled(screen.outer.outer.viewModel.isNameValid())
        DesignDSL.error(if (!screen.outer.outer.viewModel.isNameValid())
            screen.outer.outer.context.getString(R.string.signup_invalid_name) else null)
        DesignDSL.textInputEditText(NameEditRenderer(this))
    }
}
