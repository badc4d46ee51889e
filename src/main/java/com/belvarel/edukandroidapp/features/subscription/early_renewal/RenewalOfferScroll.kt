/*
 * Wraps the offer body in a full-size linear layout, which RenewalOfferView places inside a scroll
 * view.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.belvarel.edukandroidapp.data.models.RenewalOffer
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.linearLayout

/**
 * The owner and the offer are given to the body, which reaches the owner through this object.
 */
internal class RenewalOfferScroll(
        val owner: RenewalOfferView,
        val offer: RenewalOffer): Renderable {

    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        linearLayout(RenewalOfferBody(this))
    }
}
