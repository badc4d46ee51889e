/*
 * Configures the CVV edit text: numeric keyboard, a length cap taken from the view model, a Next
 * action, and a watcher that copies edits into the card.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.text.InputType
import android.view.inputmethod.EditorInfo

import com.belvarel.edukandroidapp.attrs.AttrDsl

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class CvvInput(val cvvField: CvvField) : Anvil.Renderable {
    override fun view() {
        // Read again on each render, so the cap follows whatever getCvvLength returns for the
        // current card.
        AttrDsl.setMaxLength(cvvField.creditCardSection.form.checkoutViewModel.getCvvLength())
        DSL.rawInputType(InputType.TYPE_CLASS_NUMBER)
        DSL.imeOptions(EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI)
        BaseDSL.onTextChanged(CvvTextWatcher(this))
    }
}
