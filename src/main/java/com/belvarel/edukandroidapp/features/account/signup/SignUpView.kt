/*
 * Root Anvil view of the sign-up screen. It holds the view model and a landscape padding offset,
 * and renders scrollView, then ScrollRenderer, then FormRenderer. Those renderers call back into
 * it for state and for the divider row.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.content.Context
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.DSL.*
import trikita.anvil.RenderableView
import kotlin.math.max
import kotlin.math.min

class SignUpView(c: Context, internal val viewModel: SignUpViewModel): RenderableView(c) {
    /**
     * Computed once at construction and not refreshed on later rotations.
     */
    internal var keyboardOffset: Int = computeKeyboardOffset(c)

    override fun view() {
        scrollView(ScrollRenderer(this))
    }

    /**
     * Called by FormRenderer beneath the Facebook button to draw the SignUpDividerRow.
     */
    fun renderContent() {
        linearLayout(SignUpDividerRow)
    }

    // Half the difference between the screen's long and short side, added as padding in landscape
    private fun computeKeyboardOffset(context: Context): Int {
        val (width, height) = DeviceUtils.getScreenSize(context)
        // Example: a 1080×1920 screen gives 840, so the offset is 420. The result is the same in
        // either orientation.
        val diff = max(width, height) - min(width, height)

        return diff / 2
    }
}
