/*
 * Configures the installments spinner inside the offer body, feeding it the adapter held by the
 * owning RenewalOfferView and reporting picks through InstallmentsSelectedListener.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.onItemSelected
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.adapter
import trikita.anvil.DSL.id
import trikita.anvil.DSL.textColor

internal class InstallmentsSpinner(val parent: RenewalOfferBody): Renderable {

    override fun view() {
        id(R.id.renewal_offer_installments_spinner)
        size(MATCH_PARENT, WRAP_CONTENT)
        margin(dip(22), 0)
        textColor(AttrDsl.getColor(R.color.dimBlack))
        // The adapter is nullable but is built in the owner's view() before the scroll that
        // creates this spinner is rendered.
        adapter(parent.parent.owner.spinnerAdapter)
        // A new listener is attached on each render and writes the pick back to the owner.
        onItemSelected(InstallmentsSelectedListener(this))
    }
}
