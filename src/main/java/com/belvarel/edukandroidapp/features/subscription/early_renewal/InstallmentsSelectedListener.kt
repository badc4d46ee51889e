/*
 * Records the installment count the user picks in the spinner on the renewal screen that owns that
 * spinner.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.View
import android.widget.Adapter
import android.widget.AdapterView
import trikita.anvil.BaseDSL.SimpleItemSelectedListener

internal class InstallmentsSelectedListener(private val parent: InstallmentsSpinner): SimpleItemSelectedListener {


    override fun onItemSelected(parent: AdapterView<Adapter>?, view: View?, pos: Int, id: Long) {
        // The chain climbs from spinner to body to scroll to the RenewalOfferView, because the
        // selection is kept there; the parameter named parent shadows the field, hence
        // this.parent.
        this.parent.parent.parent.owner.also {
            // The position indexes installmentsOptions, the same list the spinner adapter was
            // built from, so position 0 is the largest count.
            it.selectedInstallments = it.installmentsOptions[pos].installments
        }
    }
}
