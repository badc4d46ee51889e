/*
 * A Picasso Transformation that paints a vertical linear gradient over a copy of the loaded
 * bitmap. The gradient runs from startColor at the bottom edge to endColor at mid-height, and
 * CLAMP fills the upper half with endColor. key builds its string from both colors, so Picasso
 * caches each color pair separately.
 */
package com.belvarel.edukandroidapp.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class GradientTransformation(private val endColor: Int, private val startColor: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height

        // Canvas needs a mutable bitmap, so the source is copied; the source is recycled below
        // because a new bitmap is returned.
        val gradientBitmap = source.copy(source.config, true)
        val canvas = Canvas(gradientBitmap)

        val shader = LinearGradient((width / 2).toFloat(), height.toFloat(), (width / 2).toFloat(), (height / 2).toFloat(), startColor, endColor, Shader.TileMode.CLAMP)

        val paint = Paint(Paint.DITHER_FLAG)

        paint.shader = null
        paint.isDither = true
        paint.isFilterBitmap = true
        paint.shader = shader
        // drawPaint covers the whole canvas, so the alpha of the two colors decides how much of
        // the image shows through.
        canvas.drawPaint(paint)

        source.recycle()

        return gradientBitmap
    }

    override fun key(): String {
        return "Gradient$endColor$startColor"
    }

}
