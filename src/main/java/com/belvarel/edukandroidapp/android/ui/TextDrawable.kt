/*
 * Draws a single line of styled text as a Drawable. The init block builds a TextPaint from the
 * size and colour, scaled for the screen density. It lays the text out with BoringLayout only when
 * the text counts as boring (one line, simple direction). Otherwise layout stays null, the bounds
 * are 0 by 0 and draw does nothing. When a layout exists, the bounds match its width and height,
 * so the drawable reports the text's own size.
 */
package com.belvarel.edukandroidapp.android.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint

class TextDrawable(context: Context, text: CharSequence, textSize: Float, textColor: Int) : Drawable() {
    var layout: Layout? = null
    init {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.density = context.resources.getDisplayMetrics().density
        textPaint.textSize = textSize
        textPaint.color = textColor
        // The metrics returned here are non-null only for boring text, and they are reused by
        // BoringLayout.make below.
        val isBoring = BoringLayout.isBoring(text, textPaint)
        if (isBoring != null) {
            this.layout = BoringLayout.make(
                    text,
                    textPaint,
                    Layout.getDesiredWidth(text, textPaint).toInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, // spacing multiply
                    1f, // spacing add
                    isBoring,
                    true,
                    null,
                    200)
        }
        setBounds(0, 0, this.layout?.width ?: 0, this.layout?.height ?: 0)
    }
    override fun draw(canvas: Canvas) {
        this.layout?.draw(canvas)
    }

    /**
     * Alpha and colour filters are ignored, and the opacity is reported as OPAQUE whatever the
     * text colour is.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(filter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
