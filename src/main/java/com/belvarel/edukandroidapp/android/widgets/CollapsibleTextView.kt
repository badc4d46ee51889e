/*
 * Shows text clipped to a number of lines and animates its height between that collapsed size and
 * the full text height. While the text is cut off, it draws a vertical gradient mask over it.
 * expand and collapse measure the view, then run a height animator and a gradient-color animator
 * together in one AnimatorSet. When the set ends, they restore wrap-content height and flip
 * expanded, and the animating flag refuses new toggles until then. collapsedMaxLines comes from
 * the XML maxLines, and collapsedHeight is recorded by expand.
 */
package com.belvarel.edukandroidapp.android.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.belvarel.edukandroidapp.StyleableAttrs

class CollapsibleTextView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyle: Int = 0): AppCompatTextView(context, attrs, defStyle) {

    companion object {
        /**
         * With no alpha byte this is fully transparent white, the default top color of the mask.
         */
        private val COLOR_TRANSPARENT = 0xFFFFFF
        private val DEFAULT_ANIMATION_DURATION_IN_MILLIS = 400L
        private val DEFAULT_COLLAPSE_ONCLICK = true
        private val DEFAULT_GRADIENT_START_COLOR = COLOR_TRANSPARENT
        private val DEFAULT_GRADIENT_END_COLOR = Color.WHITE
    }

    private var animating = false
    /**
     * Set only by expand, from the height measured under the collapsed line limit; collapse
     * animates back to it.
     */
    private var collapsedHeight = 0
    var collapsedMaxLines = 0
        private set
    var expanded = false
        private set
    private lateinit var maskLinearGradient: LinearGradient
    var collapseInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    var expandInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    var animationDurationInMillis = DEFAULT_ANIMATION_DURATION_IN_MILLIS
    private val collapseListeners: MutableList<() -> Unit> = mutableListOf()
    private val expandListeners: MutableList<() -> Unit> = mutableListOf()
    private var collapseOnClick = DEFAULT_COLLAPSE_ONCLICK
    private val maskPainter = Paint()
    private var startGradientColor = DEFAULT_GRADIENT_START_COLOR
    private var endGradientColor = DEFAULT_GRADIENT_END_COLOR
    /**
     * Bottom mask color as currently painted; the color animator updates it each frame and
     * onSizeChanged reads it when it rebuilds the gradient.
     */
    private var paintingEndGradientColor = endGradientColor

    init { initializeView(attrs) }

    /**
     * The collapsed line limit comes back only after the height animation ends, so the text keeps
     * all its lines while the view shrinks.
     */
    private fun collapseFinished() {
        maxLines = collapsedMaxLines
        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        expanded = false
        animating = false
    }

    private fun createAnimatorSet(heightAnimator: ValueAnimator,
                                  colorAnimator: ValueAnimator,
                                  animationInterpolator: TimeInterpolator,
                                  onAnimationFinished: (Animator?) -> Unit): AnimatorSet {
        val animatorSet = AnimatorSet().apply {
            playTogether(heightAnimator, colorAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    onAnimationFinished(animation)
                }
            })
            interpolator = animationInterpolator
            duration = animationDurationInMillis
        }
        return animatorSet
    }

    private fun createColorAnimator(startColor: Int, endColor: Int): ValueAnimator {
        return ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            addUpdateListener {
                paintingEndGradientColor = it.animatedValue as Int
            }
        }
    }

    private fun createHeightAnimator(startHeight: Int, endHeight: Int): ValueAnimator {
        return ValueAnimator.ofInt(startHeight, endHeight).apply {
            // height here is TextView's setHeight, which pins both min and max height to the value
            // on every frame.
            addUpdateListener { height = it.animatedValue as Int }
        }
    }

    private fun expandFinished() {
        // Releases the min/max height pinned by setHeight during the animation, so the view can
        // wrap all of its text.
        maxHeight = Int.MAX_VALUE
        minHeight = 0
        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        expanded = true
        animating = false
    }

    private fun initializeView(attrs: AttributeSet?) {
        processAttributes(attrs)
    }

    private fun processAttributes(attrs: AttributeSet?) {
        if (attrs == null) { return }
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.CollapsibleTextView, 0, 0)
        // Styleable indexes: 0 animation duration, 1 collapse on click, 2 gradient end color, 3 gradient start color
        animationDurationInMillis = typedArray.getInt(0, DEFAULT_ANIMATION_DURATION_IN_MILLIS.toInt()).toLong()
        collapseOnClick = typedArray.getBoolean(1, DEFAULT_COLLAPSE_ONCLICK)
        // Click-to-toggle is set up only here, so a view created without an AttributeSet gets no
        // click listener and keeps collapsedMaxLines at 0.
        if (collapseOnClick) {
            setOnClickListener { toggle() }
        }
        startGradientColor = typedArray.getColor(3, DEFAULT_GRADIENT_START_COLOR)
        endGradientColor = typedArray.getColor(2, DEFAULT_GRADIENT_END_COLOR)
        collapsedMaxLines = maxLines
        typedArray.recycle()
    }

    /**
     * Both checks refuse while an animation runs, so a second toggle during it returns false and
     * changes nothing.
     */
    private fun shouldCollapse(): Boolean {
        return expanded && !animating && collapsedMaxLines >= 0
    }

    private fun shouldExpand(): Boolean {
        return !expanded && !animating && collapsedMaxLines >= 0
    }

    private fun shouldResize(): Boolean {
        // Compares the text's width on one line with the room in the collapsed lines. For example,
        // 900px of text in a 300px-wide view with 2 lines gives 900 > 600, so this is true.
        return paint.measureText(text.toString()) > measuredWidth * collapsedMaxLines
    }

    private fun updateMeasurements() {
        // Re-measures at the current width with unbounded height, so measuredHeight becomes the
        // full height the current maxLines allows.
        val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(widthSpec, heightSpec)
    }

    fun addCollapseListener(action: () -> Unit) = collapseListeners.add(action)

    fun addExpandListener(action: () -> Unit) = expandListeners.add(action)

    fun collapse(): Boolean {
        if (shouldCollapse()) {
            // Taken before re-measuring, because updateMeasurements overwrites measuredHeight.
            val startHeight = measuredHeight
            updateMeasurements()
            if (shouldResize()) {
                // If the text fits in the collapsed lines there is nothing to hide, so the state
                // switches at once without animating.
                animating = true
                createAnimatorSet(createHeightAnimator(startHeight, collapsedHeight), createColorAnimator(startGradientColor, endGradientColor), collapseInterpolator) { collapseFinished() }.start()
            } else {
                collapseFinished()
            }
            // Listeners fire when the change starts, before the animation finishes.
            notifyCollapse()
            return true
        }
        return false
    }

    fun expand(): Boolean {
        if (shouldExpand()) {
            updateMeasurements()
            // The first measure, still under the collapsed maxLines, gives the height collapse
            // will return to. The second, after maxLines is lifted, gives the full height the
            // animation ends at.
            collapsedHeight = measuredHeight
            maxLines = Int.MAX_VALUE
            updateMeasurements()
            if (shouldResize()) {
                animating = true
                val endHeight = measuredHeight
                // The color animator runs from end to start here, reversing the fade used by
                // collapse.
                createAnimatorSet(createHeightAnimator(collapsedHeight, endHeight), createColorAnimator(endGradientColor, startGradientColor), expandInterpolator) { expandFinished() }.start()
            } else {
                expandFinished()
            }
            notifyExpand()
            return true
        }
        return false
    }

    fun isTextCompletelyVisible() = !shouldResize()

    fun notifyCollapse() {
        collapseListeners.forEach { it.invoke() }
    }

    fun notifyExpand() {
        expandListeners.forEach { it.invoke() }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (shouldResize()) {
            // The mask is painted only while the text overflows the collapsed lines, using the
            // gradient that onSizeChanged built.
            maskPainter.shader = maskLinearGradient
            canvas?.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), maskPainter)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When at rest in the collapsed state with maxLines 0, the height is forced to exactly 0
        // so the view takes no space.
        if (maxLines == 0 && !expanded && !animating) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt on every size change, which is how the animated paintingEndGradientColor reaches
        // the mask while the height animates.
        maskLinearGradient = LinearGradient(0f, 0f, 0f, h.toFloat(), startGradientColor, paintingEndGradientColor, Shader.TileMode.CLAMP)
    }

    fun removeCollapseListener(action: () -> Unit) = collapseListeners.remove(action)

    fun removeExpandListener(action: () -> Unit) = expandListeners.remove(action)

    /**
     * Returns whether a transition started, which is false while an animation is running.
     */
    fun toggle() = if (expanded) collapse() else expand()

}
