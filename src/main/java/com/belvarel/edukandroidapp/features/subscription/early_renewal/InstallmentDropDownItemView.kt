/*
 * Anvil renderable that styles one installment choice as a row in a spinner's drop-down list. It
 * shows the option's text with 16dp horizontal and 8dp vertical padding, the shared item
 * typography and a dim black text color.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.ui.Typography
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

class InstallmentDropDownItemView(private val option: InstallmentOption) : Anvil.Renderable {

    override fun view() {
        BaseDSL.text(option.text)
        BaseDSL.padding(BaseDSL.dip(16), BaseDSL.dip(8))
        Typography.Fonts.applyItemStyle()
        DSL.textColor(AttrDsl.getColor(R.color.dimBlack))
    }
}
