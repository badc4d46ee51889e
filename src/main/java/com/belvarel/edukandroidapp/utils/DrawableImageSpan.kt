/*
 * An ImageSpan that caches its drawable through a weak reference and draws it shifted vertically
 * against the font metrics. getSize reports the drawable's right bound as the span width and
 * copies the paint's font metrics, so the image does not change the line height. draw saves the
 * canvas, translates it, draws the drawable and restores it, leaving the canvas state unchanged.
 */
package com.belvarel.edukandroidapp.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class DrawableImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {
    private var cachedDrawable: WeakReference<Drawable>? = null

    private fun loadDrawable(): Drawable?{
        // Reuses the drawable while it is still reachable. Once it is collected, getDrawable() is
        // called again and the new result is cached.
        return cachedDrawable?.get() ?: getDrawable().also { cachedDrawable = WeakReference(it) }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable: Drawable = loadDrawable()!!
        val transX: Float
        val transY: Float
        canvas.save()
        // Offset is bottom minus the drawable's bottom bound, plus half of intrinsic height minus
        // font height, in integer maths. With bottom 100, bounds bottom 40, intrinsic 40 and font
        // height 30: 100-40+5 = 65.
        transY = (bottom - drawable.bounds.bottom +
                (drawable.intrinsicHeight - (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent)) / 2).toFloat()
        transX = x
        canvas.translate(transX, transY)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        val drawable = loadDrawable()!!
        val rect: Rect = drawable.bounds
        // Copying the paint's metrics lets the text, not the image, set the line height.
        if (fmi != null) {
            fmi.ascent = paint.fontMetricsInt.ascent
            fmi.descent = paint.fontMetricsInt.descent
            fmi.top = paint.fontMetricsInt.top
            fmi.bottom = paint.fontMetricsInt.bottom
        }
        return rect.right

    }
}
