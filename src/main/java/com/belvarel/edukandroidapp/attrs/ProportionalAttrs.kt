/*
 * Adds max width and aspect ratio as Anvil DSL attributes for ProportionalView. Each setter passes
 * Anvil one shared attribute function and the value. Anvil then calls that function's apply with
 * the view, which forwards the value only for a ProportionalView and a non-null value.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.belvarel.edukandroidapp.android.widgets.proportional.ProportionalView
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL

object ProportionalAttrs {
    fun setMaxWidth(maxWidthValue: Int?) {
        BaseDSL.attr(MaxWidthAttr.Factory.getInstance(), maxWidthValue)
    }

    fun setAspectRatio(aspectRatioValue: Float?) {
        BaseDSL.attr(AspectRatioAttr.Factory.getInstance(), aspectRatioValue)
    }

    private class MaxWidthAttr : Anvil.AttrFunc<Int?> {
        override fun apply(view: View, newValue: Int?, oldValue: Int?) {
            // Views of any other type are ignored, so the attribute can appear in any Anvil view
            // block.
            val maxWidthView = view as? ProportionalView? ?: return

            // A null value returns early and leaves the view's current max width unchanged rather
            // than clearing it.
            maxWidthView.setMaxWidth(newValue ?: return)
        }

        companion object Factory {
            private val instance = MaxWidthAttr()

            fun getInstance(): MaxWidthAttr {
                return MaxWidthAttr.instance
            }
        }
    }

    private class AspectRatioAttr : Anvil.AttrFunc<Float?> {
        override fun apply(view: View, newValue: Float?, oldValue: Float?) {
            val aspectRatioView = view as? ProportionalView? ?: return

            // As with max width, a null value keeps the aspect ratio already set.
            aspectRatioView.setLayoutAspectRatio(newValue ?: return)
        }

        companion object Factory {
            private val instance = AspectRatioAttr()

            fun getInstance(): AspectRatioAttr {
                return AspectRatioAttr.instance
            }
        }
    }
}
