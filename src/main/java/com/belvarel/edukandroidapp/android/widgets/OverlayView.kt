/*
 * Draws a full-view fill in the overlay color and clears a rounded cut-out around a chosen
 * position, with the cut-out size scaled by circleScale. The setters store radius, position, color
 * and dismissal settings and request a redraw, but nothing is drawn over the image until
 * setPosition has been called. The two animate methods move circleScale between 20 and 1 through
 * update listeners, shrinking the cut-out onto the position or growing it back out. onDraw saves
 * the computed cut-out in circleRect, and onTouchEvent uses that rect to choose how each touch is
 * handled.
 */
package com.belvarel.edukandroidapp.android.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import com.belvarel.edukandroidapp.R

class OverlayView : ImageView {
    private var circleRect: RectF? = null
    private var overlayColor: Int? = null
    private var radius: Int = 0
    private var position: Point? = null
    private var dismissOnBackgroundClick: Boolean = true
    private var onDismissListener: OnDismissListener? = null
    /**
     * Multiplier on radius used at draw time; 1 draws the plain radius, and the animations move it
     * between 20 and 1.
     */
    private var circleScale = 1f

    interface OnDismissListener {
        fun onDismiss()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The CLEAR xfermode used in onDraw needs a software layer to cut a transparent hole; on a
        // hardware layer the cleared area can render black instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    private fun setCircleScaleFactor(circleScale: Float) {
        this.circleScale = circleScale
        postInvalidate()
    }

    fun showWithoutAnimation() {
        this.visibility = View.VISIBLE
    }

    fun animateFocusOnPosition(
        durationInMilliseconds: Long,
        animatorListener: Animator.AnimatorListener? = null
    ) {
        // With no target set, the ObjectAnimator only produces values, and the update listener
        // applies each one. Example: with radius 50 the drawn corner radius starts at 1000 and
        // ends at 50.
        val zoomToFillScreenAnimator =
            ObjectAnimator.ofFloat(INITIAL_CLOSE_CIRCLE_SCALE, FINAL_CLOSE_CIRCLE_SCALE)
        // A factor of 3 makes the shrink fast at first and slow near the final size.
        zoomToFillScreenAnimator.interpolator = DecelerateInterpolator(
            CIRCLE_ANIMATION_INTERPOLATION_TIME_FACTOR
        )
        zoomToFillScreenAnimator.duration = durationInMilliseconds
        zoomToFillScreenAnimator.addUpdateListener { valueAnimator ->
            val scaledValue = valueAnimator.animatedValue as Float
            setCircleScaleFactor(scaledValue)
        }
        animatorListener?.let { zoomToFillScreenAnimator.addListener(it) }
        // Visibility is set before start so the first animated frame is shown.
        this.visibility = View.VISIBLE
        zoomToFillScreenAnimator.start()
    }

    fun animateOpenFocusFromPosition(
        durationInMilliseconds: Long,
        animatorListener: Animator.AnimatorListener? = null
    ) {
        val circleShrinkAnimator =
            ObjectAnimator.ofFloat(FINAL_CLOSE_CIRCLE_SCALE, INITIAL_CLOSE_CIRCLE_SCALE)
        // The growth starts slowly around the position and speeds up as the hole widens.
        circleShrinkAnimator.interpolator =
            AccelerateInterpolator(CIRCLE_ANIMATION_INTERPOLATION_TIME_FACTOR)
        circleShrinkAnimator.duration = durationInMilliseconds
        circleShrinkAnimator.addUpdateListener { valueAnimator ->
            val scaledValue = valueAnimator.animatedValue as Float
            setCircleScaleFactor(scaledValue)
        }
        animatorListener?.let { circleShrinkAnimator.addListener(it) }
        circleShrinkAnimator.start()
    }

    /**
     * The bounds are built from position and scaledRadius, with the view's left and top added only
     * to the top-left corner.
     */
    private fun calculateCircleRect(scaledRadius: Float): RectF {
        val topLeftX = left + position!!.x - scaledRadius
        val topLeftY = top + position!!.y - scaledRadius
        val bottomRightX = position!!.x + scaledRadius
        val bottomRightY = position!!.y + scaledRadius
        return RectF(topLeftX, topLeftY, bottomRightX, bottomRightY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no position set, only ImageView's own drawing happens and circleRect stays as it
        // was.
        position?.let {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = overlayColor ?: resources.getColor(R.color.black)
            paint.style = Paint.Style.FILL
            // The whole canvas is filled first; the CLEAR paint then erases the rounded rect to
            // transparent.
            canvas.drawPaint(paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            val scaledRadius = radius * circleScale
            circleRect = calculateCircleRect(scaledRadius)

            circleRect?.let {
                canvas.drawRoundRect(it, scaledRadius, scaledRadius, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A local copy lets the null check smart-cast the mutable field.
        val rect = circleRect
        // A touch inside the cut-out dismisses and is still handed to ImageView, so its usual
        // click handling can run.
        if (event != null && rect != null && rect.contains(event.x, event.y)) {
            onDismissListener?.onDismiss()
            return super.onTouchEvent(event)
        }

        // Touches outside the cut-out are consumed by returning true, whether or not they dismiss.
        if (dismissOnBackgroundClick) {
            onDismissListener?.onDismiss()
        }

        return true
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        postInvalidate()
    }

    fun setPosition(position: Point) {
        this.position = position
        postInvalidate()
    }

    fun setDismissOnBackgroundClick(dismiss: Boolean) {
        this.dismissOnBackgroundClick = dismiss
        postInvalidate()
    }

    fun setOverlayColor(overlayColor: Int) {
        this.overlayColor = overlayColor
        postInvalidate()
    }

    /**
     * This setter takes a color resource id and resolves it once, while setOverlayColor takes the
     * color value itself.
     */
    fun setOverlayColorRes(overlayColor: Int) {
        this.overlayColor = resources.getColor(overlayColor)
        postInvalidate()
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnDismissListener(onDismiss: OnDismissListener) {
        onDismissListener = onDismiss
    }

    companion object {
        private const val CIRCLE_ANIMATION_INTERPOLATION_TIME_FACTOR = 3f
        private const val INITIAL_CLOSE_CIRCLE_SCALE = 20f
        private const val FINAL_CLOSE_CIRCLE_SCALE = 1f
    }
}
