/*
 * Draws a horizontal progress bar split into equal segments separated by gaps, with the Drawable
 * level (0 to 10000) as progress. Segments before the one holding the level are drawn in the
 * active colour. The segment holding the level is split at the level point into active and
 * inactive parts. Segments after it are drawn in the inactive colour. The outer ends are rounded
 * and the inner edges are square. One paint and one RectF are reused across segments, so each
 * segment's colour depends on what the segments before it left behind.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class SegmentedBarDrawable(private val segmentCount: Int, private val activeColor: Int, private val inactiveColor: Int) : Drawable() {
    private val lastIndex: Int
        get() = segmentCount - 1

    private val paint = Paint()
    private val segmentRect = RectF()

    override fun draw(canvas: Canvas) {
        // Converts the Drawable level to a fraction; for example 6000 becomes 0.6.
        val level = level / 10000f
        val padding = bounds.height() / 6f
        // Gaps are a sixth of the height. For bounds of 300 by 12 with 4 segments, the padding is
        // 2, each segment is (300 - 3 * 2) / 4 = 73.5 wide and the corner radius is 6.
        val segmentWidth = (bounds.width() - (segmentCount - 1) * padding) / segmentCount
        val cornerRadius = bounds.height() / 2f
        segmentRect.set(0f, 0f, segmentWidth, bounds.height().toFloat())

        paint.color = activeColor
        // The paint starts active and is switched to inactive only inside the filled segment, so
        // every later segment is drawn inactive.
        repeat(segmentCount) { index ->
            drawSegment(index, segmentWidth, padding, cornerRadius, level, canvas)
        }
    }

    /**
     * Returning true tells the framework the look changed; invalidateSelf asks for a redraw with
     * the new level.
     */
    override fun onLevelChange(newLevel: Int): Boolean {
        invalidateSelf()
        return true
    }

    private fun drawSegment(index: Int, segmentWidth: Float, padding: Float, cornerRadius: Float, level: Float, canvas: Canvas?) {
        val scaledLevel = index / segmentCount.toFloat()
        // Both ends of the range are inclusive. With 4 segments and level 0.6, only index 2 (0.5
        // to 0.75) matches.
        if (level in scaledLevel..((index + 1).toFloat() / segmentCount)) {
            drawSegmentFill(index, segmentWidth, cornerRadius, level, canvas, scaledLevel)
        } else {
            drawSegmentBackground(index, cornerRadius, canvas)
        }

        // Moves the shared rect one segment plus one gap to the right for the next index.
        segmentRect.offset(segmentRect.width() + padding, 0f)
    }

    // Rounds only the right end.
    private fun drawRoundedRect(canvas: Canvas, rectF: RectF, segmentPaint: Paint, cornerRadius: Float) {
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, segmentPaint)
        canvas.drawRect(rectF.left, rectF.top, rectF.right - cornerRadius, rectF.bottom, segmentPaint)
    }

    // Rounds only the left end.
    private fun drawRoundedBar(canvas: Canvas, rectF: RectF, segmentPaint: Paint, cornerRadius: Float) {
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, segmentPaint)
        canvas.drawRect(rectF.left + cornerRadius, rectF.top, rectF.right, rectF.bottom, segmentPaint)
    }

    private fun drawSegmentFill(index: Int, segmentWidth: Float, cornerRadius: Float, level: Float, canvas: Canvas?, scaledLevel: Float) {
        // The fill ends at the level's share of this segment. For index 2 of 4 at level 0.6, it
        // ends 4 * (0.6 - 0.5) = 0.4 of a segment width past the left edge.
        val boundRight = segmentRect.left + segmentWidth * segmentCount * (level - scaledLevel)
        when (index) {
            // With a single segment, index 0 is also lastIndex; this first branch wins, so that
            // segment is rounded only on the left.
            0 -> drawFirstSegment(canvas, boundRight, cornerRadius)
            lastIndex -> drawLastSegment(canvas, boundRight, cornerRadius, level)
            else -> drawMiddleSegment(canvas, boundRight)
        }
    }

    private fun drawFirstSegment(canvas: Canvas?, boundRight: Float, cornerRadius: Float) {
        // At level 0, boundRight is 0 and the active part is skipped.
        if (boundRight > 0 && canvas != null) {
            drawRoundedBar(canvas, segmentRect.left, segmentRect.top, boundRight, segmentRect.bottom, paint, cornerRadius)
        }
        paint.color = inactiveColor
        if (canvas != null) {
            drawRoundedBar(canvas, boundRight, segmentRect.top, segmentRect.right, segmentRect.bottom, paint, cornerRadius)
        }
    }

    private fun drawLastSegment(canvas: Canvas?, boundRight: Float, cornerRadius: Float, level: Float) {
        if (canvas != null) {
            drawRoundedRect(canvas, segmentRect.left, segmentRect.top, boundRight, segmentRect.bottom, paint, cornerRadius)
        }
        // At full level, no inactive remainder is drawn and the whole last segment stays active.
        if (level < 1) {
            paint.color = inactiveColor
            if (canvas != null) {
                drawRoundedRect(canvas, boundRight, segmentRect.top, segmentRect.right, segmentRect.bottom, paint, cornerRadius)
            }
        }
    }

    private fun drawMiddleSegment(canvas: Canvas?, boundRight: Float) {
        if (canvas != null) {
            canvas.drawRect(segmentRect.left, segmentRect.top, boundRight, segmentRect.bottom, paint)
        }
        paint.color = inactiveColor
        if (canvas != null) {
            canvas.drawRect(boundRight, segmentRect.top, segmentRect.right, segmentRect.bottom, paint)
        }
    }

    /**
     * The colour comes from whatever the paint currently holds: active before the filled segment
     * and inactive after it.
     */
    private fun drawSegmentBackground(index: Int, cornerRadius: Float, canvas: Canvas?) {
        when (index) {
            0 -> if (canvas != null) {
                drawRoundedBar(canvas, segmentRect, paint, cornerRadius)
            }
            lastIndex -> if (canvas != null) {
                drawRoundedRect(canvas, segmentRect, paint, cornerRadius)
            }
            else -> canvas?.drawRect(segmentRect, paint)
        }
    }

    private fun drawRoundedBar(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, paint: Paint, cornerRadius: Float) {
        val rectF = RectF(left, top, right, bottom)
        drawRoundedBar(canvas, rectF, paint, cornerRadius)
    }

    private fun drawRoundedRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, paint: Paint, cornerRadius: Float) {
        val rectF = RectF(left, top, right, bottom)
        drawRoundedRect(canvas, rectF, paint, cornerRadius)
    }

    override fun setAlpha(alpha: Int) {
        // no-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no-op
    }

    /**
     * Reports translucency because the gaps and rounded corners leave uncovered pixels.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
