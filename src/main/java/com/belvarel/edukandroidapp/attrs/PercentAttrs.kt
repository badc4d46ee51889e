/*
 * Lets Anvil render code set percent-layout values on a view. Each PercentDsl function registers
 * one of four private attribute functions with BaseDSL.attr, and Anvil later calls that function's
 * apply with the value. Each apply edits the PercentLayoutInfo inside the view's own layout
 * params. The attributes only take effect when the parent has given the view PercentLayoutParams;
 * in every other case the value is dropped.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import android.view.ViewGroup
import androidx.percentlayout.widget.PercentLayoutHelper
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL

class PercentAttrs {

    private class TopMarginAttr : Anvil.AttrFunc<Float?> {
        override fun apply(v: View, newValue: Float?, oldValue: Float?) {
            val p: ViewGroup.LayoutParams? = v.layoutParams
            // Any other params type, or none at all, means the call does nothing.
            if (p is PercentLayoutHelper.PercentLayoutParams) {
                val info = p.percentLayoutInfo
                // A null value resets the margin to 0f. Values are fractions, so 0.1f stands for
                // ten percent.
                info.topMarginPercent = newValue ?: 0.0f
                // Assigning the same params back goes through setLayoutParams, which requests a
                // new layout; editing the info alone would not remeasure the view.
                v.layoutParams = p
            }
        }

        companion object Factory {
            /**
             * One shared instance per attribute means every render hands Anvil the same function
             * object for the same attribute.
             */
            private val instance = TopMarginAttr()

            fun getInstance(): TopMarginAttr {
                return instance
            }
        }
    }

    private class BottomMarginAttr : Anvil.AttrFunc<Float?> {
        override fun apply(v: View, newValue: Float?, oldValue: Float?) {
            val p: ViewGroup.LayoutParams? = v.layoutParams
            if (p is PercentLayoutHelper.PercentLayoutParams) {
                val info = p.percentLayoutInfo
                info.bottomMarginPercent = newValue ?: 0.0f
                v.layoutParams = p
            }
        }

        companion object Factory {
            private val instance = BottomMarginAttr()

            fun getInstance(): BottomMarginAttr {
                return  instance
            }
        }
    }

    private class WidthPercentAttr : Anvil.AttrFunc<Float?> {
        override fun apply(v: View, newValue: Float?, oldValue: Float?) {
            val p: ViewGroup.LayoutParams? = v.layoutParams
            if (p is PercentLayoutHelper.PercentLayoutParams) {
                val info = p.percentLayoutInfo
                // A null width resets to 0f. For example, setWidthPercent(0.5f) stores 0.5, half
                // of the parent.
                info.widthPercent = newValue ?: 0.0f
                v.layoutParams = p
            }
        }

        companion object Factory {
            private val instance = WidthPercentAttr()

            fun getInstance(): WidthPercentAttr {
                return instance
            }
        }
    }

    private class HeightPercentAttr : Anvil.AttrFunc<Float?> {
        override fun apply(v: View, newValue: Float?, oldValue: Float?) {
            val p: ViewGroup.LayoutParams? = v.layoutParams
            if (p is PercentLayoutHelper.PercentLayoutParams) {
                val info = p.percentLayoutInfo
                info.heightPercent = newValue ?: 0.0f
                v.layoutParams = p
            }
        }

        companion object Factory {
            private val instance = HeightPercentAttr()

            fun getInstance(): HeightPercentAttr {
                return instance
            }
        }
    }

    /**
     * Each setter attaches its attribute to the view currently being rendered, so it has to be
     * called inside an Anvil view block.
     */
    companion object PercentDsl {
        fun setBottomMargin (value: Float) {
            BaseDSL.attr(BottomMarginAttr.Factory.getInstance(), value)
        }
        fun setHeightPercent (value: Float) {
            BaseDSL.attr(HeightPercentAttr.Factory.getInstance(), value)
        }
        fun setTopMargin (value: Float) {
            BaseDSL.attr(TopMarginAttr.Factory.getInstance(), value)
        }
        fun setWidthPercent (value: Float) {
            BaseDSL.attr(WidthPercentAttr.Factory.getInstance(), value)
        }
    }
}
