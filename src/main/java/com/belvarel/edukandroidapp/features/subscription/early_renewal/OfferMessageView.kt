/*
 * Renders the renewal offer's message as a full-width text view, reaching the context and the
 * offer through layout.parent. It sets the id renewal_offer_message so the view can be looked up
 * by that id.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.ViewGroup
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.ui.Typography
import com.belvarel.edukandroidapp.utils.HtmlUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class OfferMessageView(private val layout: RenewalOfferBody) : Anvil.Renderable {

    override fun view() {
        DSL.id(R.id.renewal_offer_message)
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        Typography.Fonts.applyFont(layout.parent.owner.context, Typography.Fonts.FontType.UBUNTU_REGULAR)
        // The message is parsed as HTML, so any markup in it is shown as styled text rather than
        // as raw tags.
        BaseDSL.text(HtmlUtils.fromHtml(layout.parent.offer.offerMessage))
        // Margins are left 20, top 28, right 20 and bottom 24 dp.
        BaseDSL.margin(BaseDSL.dip(20), BaseDSL.dip(28), BaseDSL.dip(20), BaseDSL.dip(24))
        Typography.Fonts.applyMessageStyle()
        AttrDsl.setLineSpacing(1.1f)
        DSL.textColor(AttrDsl.getColor(R.color.renewalTextColor))
    }
}
