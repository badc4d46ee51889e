/*
 * Builds the text input layout around the card number field, setting its hint, highlight colour
 * and error text from the screen's context and view model on every render.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL
import trikita.anvil.design.DesignDSL

class CardNumberLayoutRenderer(val rowRenderer: CardNumberRowRenderer): Anvil.Renderable {

    override fun view() {
        // -1 is MATCH_PARENT, so the layout fills its parent in both directions.
        BaseDSL.size(-1, -1)
        DSL.highlightColor(rowRenderer.screen.checkoutViewModel.getPlanPrice())
        DesignDSL.hint(rowRenderer.screen.context.getString(R.string.checkout_form_cc_number))
        DesignDSL.errorEnabled(rowRenderer.screen.checkoutViewModel.isCardNumberValid())
        // The error text appears only when the number is invalid. Passing null clears any earlier
        // message.
        DesignDSL.error(if (!rowRenderer.screen.checkoutViewModel.isCardNumberValid()) rowRenderer.screen.context.getString(R.string.checkout_form_cc_number_invalid) else null)
        // The field renderer keeps this renderer so its watcher can walk up to the screen.
        DesignDSL.textInputEditText(CardNumberFieldRenderer(this))
    }

}
