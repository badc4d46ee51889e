/*
 * Renders a plan's title bar: full width, one line of bold body text that ends in an ellipsis when
 * too long, with an icon at its start and its own background color.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.belvarel.edukandroidapp.style.Typography
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PlanTitleText(
        val text: String,
        val table: PricingTableLayout,
        val icon: Drawable,
        val textColor: Int,
        val backgroundColor: Int) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Left padding indents the icon and text; bottom padding separates the bar from what
        // follows.
        BaseDSL.padding(BaseDSL.dip(16), 0, 0, BaseDSL.dip(8))

        Typography.Fonts.textStyles.let {
            it.load(table.context, Typography.Fonts.FontFamily.UBUNTU_BOLD)
            it.applyBody()
        }
        // Intrinsic bounds draw the icon at its natural size, 8 dp before the text.
        BaseDSL.compoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        DSL.compoundDrawablePadding(BaseDSL.dip(8))
        DSL.gravity(Gravity.CENTER_VERTICAL)
        DSL.textColor(textColor)
        DSL.backgroundColor(backgroundColor)
        DSL.maxLines(1)
        DSL.ellipsize(TextUtils.TruncateAt.END)
        BaseDSL.text(text)
    }

}
