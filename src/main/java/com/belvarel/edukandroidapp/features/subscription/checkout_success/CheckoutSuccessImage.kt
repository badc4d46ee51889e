/*
 * Renders the success illustration, with sizing that depends on whether the device is a tablet.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.view.ViewGroup
import android.widget.ImageView

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.utils.DeviceUtils

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class CheckoutSuccessImage(
    private val content: CheckoutSuccessContent
) : Anvil.Renderable {
    override fun view() {
        // On tablets the image keeps its natural size, with a 32 dip bottom margin.
        if (DeviceUtils.isTablet(content.scrollContainer.checkoutSuccessView.context)) {
            BaseDSL.margin(0, BaseDSL.dip(4), 0, BaseDSL.dip(32))
            BaseDSL.size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            // On phones the height is 0 with weight 1, so the image takes whatever vertical space
            // the text and button leave over.
            BaseDSL.weight(1.0f)
            BaseDSL.margin(0, BaseDSL.dip(4), 0, BaseDSL.dip(16))
            BaseDSL.size(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        }

        // CENTER_INSIDE scales the drawable down only when it does not fit, keeping its aspect
        // ratio.
        DSL.scaleType(ImageView.ScaleType.CENTER_INSIDE)
        DSL.imageResource(R.drawable.checkout_success)
    }
}
