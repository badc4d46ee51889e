/*
 * Renders the plan summary box of the renewal screen as a full-width text block on the plan-area
 * background. It names the plan, how many categories it covers and the masked card number. These
 * values fill a string resource, and the result is then parsed as HTML.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.view.ViewGroup
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.ui.Typography
import com.belvarel.edukandroidapp.utils.HtmlUtils
import com.belvarel.edukandroidapp.utils.TextFormat
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanDetailsView(private val layout: RenewalOfferBody) : Anvil.Renderable {

    override fun view() {
        DSL.id(R.id.renewal_offer_details)
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        DSL.backgroundColor(AttrDsl.getColor(R.color.renewalPlanAreaBackground))
        Typography.Fonts.applyFont(layout.parent.owner.context, Typography.Fonts.FontType.UBUNTU_REGULAR)

        // Above 2 the all-categories wording is shown; otherwise the count itself is printed, so 2
        // gives "2" and 3 gives the all-categories text.
        val categories = if (layout.parent.offer.plan.numberOfCategories > 2) {
            layout.parent.owner.resources.getString(R.string.renewal_plan_all_categories)
        } else {
            layout.parent.offer.plan.numberOfCategories.toString()
        }
        // The first argument is the teal color resource read as a string with its alpha removed.
        // The order of the four arguments must match the placeholders in renewal_plan_area_text.
        val text = layout.parent.owner.resources.getString(R.string.renewal_plan_area_text,
            TextFormat.stripAlphaFromColor(layout.parent.owner.resources.getString(R.color.teal)),
            layout.parent.offer.plan.name,
            categories,
            layout.parent.offer.creditCardHiddenNumber)
        BaseDSL.text(HtmlUtils.fromHtml(text))
        BaseDSL.padding(BaseDSL.dip(20), BaseDSL.dip(20))
        AttrDsl.setLineSpacing(1.5f)
        Typography.Fonts.applyDetailsStyle()
        DSL.textColor(AttrDsl.getColor(R.color.renewalTextColor))
    }
}
