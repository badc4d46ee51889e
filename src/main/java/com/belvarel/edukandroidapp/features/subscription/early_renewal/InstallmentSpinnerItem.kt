/*
 * Spinner item binder for installment options: the closed spinner shows the chosen option through
 * InstallmentItemView, and each row of the open list through InstallmentDropDownItemView.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import trikita.anvil.DSL
import trikita.anvil.RenderableAdapter

class InstallmentSpinnerItem : RenderableAdapter.SpinnerItem<InstallmentOption> {

    override fun view(position: Int, option: InstallmentOption?) {
        // For a null option no text view is declared at all, in both this method and dropDownView.
        option?.let { DSL.textView(InstallmentItemView(it)) }
    }

    override fun dropDownView(position: Int, option: InstallmentOption?) {
        option?.let { DSL.textView(InstallmentDropDownItemView(it)) }
    }
}
