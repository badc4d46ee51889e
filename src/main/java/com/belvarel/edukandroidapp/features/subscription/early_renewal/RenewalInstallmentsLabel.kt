/*
 * Renders the bold caption placed above the installments spinner.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.ui.typography.Fonts
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.textColor

internal class RenewalInstallmentsLabel(private val parent: RenewalOfferBody): Renderable {

    override fun view() {
        size(MATCH_PARENT, WRAP_CONTENT)
        // The string comes from the resources of the owning RenewalOfferView, reached through
        // body, scroll and owner.
        text(parent.parent.owner.resources.getString(R.string.renewal_installments_label))
        margin(dip(20), dip(16), dip(20), 0)
        textColor(AttrDsl.getColor(R.color.black))
        // Applied inside view(), this styles the text view Anvil is currently building with the
        // bold Ubuntu face.
        Fonts.TextStyles.applyFont(parent.parent.owner.context, Fonts.FontFamily.UBUNTU_BOLD)
    }
}
