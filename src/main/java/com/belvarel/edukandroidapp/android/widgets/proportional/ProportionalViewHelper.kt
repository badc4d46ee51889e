/*
 * Measures a view so that its width stays under an optional cap and its height follows a fixed
 * ratio of the width, or the width follows the height. A caller feeds the parent's specs to
 * onMeasure and then reads the two calculated specs back, so it must call onMeasure before reading
 * them. fromAttributes builds the helper from layout attributes, and the setters change the ratio
 * or cap for later measures.
 */
package com.belvarel.edukandroidapp.android.widgets.proportional

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import com.belvarel.edukandroidapp.StyleableAttrs

// A maxWidth of -1 means that no maximum width is set.
class ProportionalViewHelper(
    private var maxWidth: Int,
    private var layoutAspectRatio: Float
) {

    /**
     * Holds the input spec until onMeasure replaces it; reads before the first onMeasure give 0.
     */
    var calculatedWidthMeasureSpec: Int = 0
        private set
    var calculatedHeightMeasureSpec: Int = 0
        private set

    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)

        calculatedWidthMeasureSpec = widthMeasureSpec
        calculatedHeightMeasureSpec = heightMeasureSpec

        if (maxWidth != -1) {
            // Caps only when the cap is smaller than the offered width; a cap of 0, or one at or
            // above the width, leaves the spec as it is.
            if (maxWidth in 1..width - 1) {
                width = maxWidth
                val widthMode = MeasureSpec.getMode(widthMeasureSpec)
                calculatedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode)
            }
        }

        if (layoutAspectRatio > 0) {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)

            // The height follows the width, unless only the height is fixed
            if (maxWidth > 0 || heightMode != MeasureSpec.EXACTLY) {
                // With an offered width of 1000, a cap of 600 and a ratio of 0.5, the width
                // becomes 600 and the height exactly 300.
                val calculatedHeight = Math.round(width * layoutAspectRatio)
                calculatedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY)
            } else {
                val calculatedWidth = Math.round(height / layoutAspectRatio)
                // A width that the parent already fixed wins, so the view may then not keep the
                // ratio.
                if (widthMode != MeasureSpec.EXACTLY) {
                    calculatedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY)
                }
            }
        }
    }

    /**
     * Takes effect only on the next onMeasure; a value of 0 or less turns the ratio off.
     */
    fun setLayoutAspectRatio(layoutAspectRatio: Float) {
        this.layoutAspectRatio = layoutAspectRatio
    }

    fun setMaxWidth(maxWidth: Int) {
        this.maxWidth = maxWidth
    }

    companion object {

        fun fromAttributes(context: Context, attrs: AttributeSet?): ProportionalViewHelper {
            var aspectRatio = 0.0f
            var maxWidth = -1

            if (attrs != null) {
                val a = context.obtainStyledAttributes(attrs, StyleableAttrs.ProportionalView)
                // A missing ratio reads as 0, which turns off the ratio step in onMeasure.
                aspectRatio = a.getFloat(0, 0.0f)
                maxWidth = a.getDimensionPixelSize(
                    1,
                    -1
                )
                // The typed array is recycled only after both values are read.
                a.recycle()
            }

            return ProportionalViewHelper(maxWidth, aspectRatio)
        }
    }
}
