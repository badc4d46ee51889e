/*
 * Exposes SeekArc widget properties to Anvil render code. SeekArcDsl.renderWith creates a SeekArc
 * view and runs the given block, in which each setter function registers one private attribute
 * function through BaseDSL.attr. When Anvil applies an attribute, the function casts the view to
 * SeekArc and forwards the value to the matching SeekArc setter. Each function is a stateless
 * singleton reached through its Factory, and all of them ignore oldValue.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.triggertrap.seekarc.SeekArc
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL

class SeekArcAttrs {

    private class RotationAttr : Anvil.AttrFunc<Float?> {
        override fun apply(view: View, newValue: Float?, oldValue: Float?) {
            // The safe cast yields null for any view that is not a SeekArc, and the elvis return
            // then leaves that view untouched.
            val seekArc = view as? SeekArc? ?: return
            // A null value is ignored rather than reset, so the SeekArc keeps whatever rotation it
            // had last.
            if (newValue == null) return
            seekArc.setRotation(newValue)
        }

        companion object Factory {
            /**
             * Holding one instance means each render passes Anvil the same function object for
             * this attribute.
             */
            private val instance = RotationAttr()

            fun getInstance(): RotationAttr {
                return instance
            }
        }

    }

    private class ArcWidthAttr : Anvil.AttrFunc<Int?> {
        override fun apply(view: View, newValue: Int?, oldValue: Int?) {
            val seekArc = view as? SeekArc? ?: return
            if (newValue == null) return
            // Arc width is passed straight through as an Int, with no range check here.
            seekArc.setArcWidth(newValue)
        }

        companion object Factory {
            private val instance = ArcWidthAttr()

            fun getInstance(): ArcWidthAttr {
                return instance
            }
        }

    }

    private class ProgressWidthAttr : Anvil.AttrFunc<Int?> {
        override fun apply(view: View, newValue: Int?, oldValue: Int?) {
            val seekArc = view as? SeekArc? ?: return
            if (newValue == null) return
            seekArc.setProgressWidth(newValue)
        }

        companion object Factory {
            private val instance = ProgressWidthAttr()

            fun getInstance(): ProgressWidthAttr {
                return instance
            }
        }

    }

    /**
     * Boolean attributes follow the same cast-then-null-check rule, so a missing value never turns
     * a flag off.
     */
    private class RoundedEdgesAttr : Anvil.AttrFunc<Boolean?> {
        override fun apply(view: View, newValue: Boolean?, oldValue: Boolean?) {
            val seekArc = view as? SeekArc? ?: return
            if (newValue == null) return
            seekArc.setRoundedEdges(newValue)
        }

        companion object Factory {
            private val instance = RoundedEdgesAttr()

            fun getInstance(): RoundedEdgesAttr {
                return instance
            }
        }

    }
    private class TouchInSideAttr : Anvil.AttrFunc<Boolean?> {
        override fun apply(view: View, newValue: Boolean?, oldValue: Boolean?) {
            val seekArc = view as? SeekArc? ?: return
            if (newValue == null) return
            seekArc.setTouchInSide(newValue)
        }

        companion object Factory {
            private val instance = TouchInSideAttr()

            fun getInstance(): TouchInSideAttr {
                return instance
            }
        }

    }
    private class MinAttr : Anvil.AttrFunc<Int?> {
        override fun apply(view: View, newValue: Int?, oldValue: Int?) {
            val seekArc = view as? SeekArc? ?: return
            if (newValue == null) return
            // Min and max reach the SeekArc independently, each as soon as its own value is
            // applied.
            seekArc.setMin(newValue)
        }

        companion object Factory {
            private val instance = MinAttr()

            fun getInstance(): MinAttr {
                return instance
            }
        }

    }

    private class MaxAttr : Anvil.AttrFunc<Int?> {
        override fun apply(view: View, newValue: Int?, oldValue: Int?) {
            val seekArc = view as? SeekArc? ?: return
            if (newValue == null) return
            seekArc.setMax(newValue)
        }

        companion object Factory {
            private val instance = MaxAttr()

            fun getInstance(): MaxAttr {
                return instance
            }
        }

    }

    private class StartAngleAttr : Anvil.AttrFunc<Int?> {
        override fun apply(view: View, newValue: Int?, oldValue: Int?) {
            val seekArc = view as? SeekArc? ?: return
            if (newValue == null) return
            // Angles are plain Int values handed to SeekArc without conversion; setStartAngle2(30)
            // with setSweepAngle2(300) passes 30 and 300 unchanged.
            seekArc.setStartAngle(newValue)
        }

        companion object Factory {
            private val instance = StartAngleAttr()

            fun getInstance(): StartAngleAttr {
                return instance
            }
        }

    }

    private class SweepAngleAttr : Anvil.AttrFunc<Int?> {
        override fun apply(view: View, newValue: Int?, oldValue: Int?) {
            val seekArc = view as? SeekArc? ?: return
            if (newValue == null) return
            seekArc.setSweepAngle(newValue)
        }

        companion object Factory {
            private val instance = SweepAngleAttr()

            fun getInstance(): SweepAngleAttr {
                return instance
            }
        }

    }

    companion object SeekArcDsl {
        /**
         * Builds a SeekArc view for the current render; the setters below only affect it when
         * called inside f.
         */
        fun renderWith(f: () -> Unit) {
            BaseDSL.v(SeekArc::class.java, f)
        }

        fun setStartAngle2(startAngleValue: Int) {
            BaseDSL.attr(
                StartAngleAttr.Factory.getInstance(), startAngleValue
            )
        }

        fun setSweepAngle2(sweepAngleValue: Int) {
            BaseDSL.attr(
                SweepAngleAttr.Factory.getInstance(), sweepAngleValue
            )
        }

        fun setMax2(maxValue: Int) {
            BaseDSL.attr(MaxAttr.Factory.getInstance(), maxValue)
        }

        fun setMin2(minValue: Int) {
            BaseDSL.attr(MinAttr.Factory.getInstance(), minValue)
        }

        fun setArcWidth2(arcWidthValue: Int) {
            BaseDSL.attr(
                ArcWidthAttr.Factory.getInstance(), arcWidthValue
            )
        }

        /**
         * Rotation is the only Float-valued attribute here; it is forwarded to the SeekArc's
         * setRotation.
         */
        fun setRotation2(rotationValue: Float) {
            BaseDSL.attr(
                RotationAttr.Factory.getInstance(), rotationValue
            )
        }

        fun setRoundedEdges2(roundedEdgesValue: Boolean) {
            BaseDSL.attr(
                RoundedEdgesAttr.Factory.getInstance(),
                roundedEdgesValue
            )
        }

        fun setProgressWidth2(progressWidthValue: Int) {
            BaseDSL.attr(
                ProgressWidthAttr.Factory.getInstance(),
                progressWidthValue
            )
        }

        /**
         * Each setter boxes its argument into the nullable type the matching singleton expects and
         * registers the pair, so Anvil can apply it to the current view.
         */
        fun setTouchInSide2(touchInSideValue: Boolean) {
            BaseDSL.attr(
                TouchInSideAttr.Factory.getInstance(),
                touchInSideValue
            )
        }
    }

}
