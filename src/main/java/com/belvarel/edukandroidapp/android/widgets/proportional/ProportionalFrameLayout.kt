/*
 * Applies the same helper-driven measuring to a FrameLayout. Each of the four constructors builds
 * a ProportionalViewHelper from the XML attributes. In onMeasure the helper turns the parent's
 * specs into calculated ones, and the frame measures itself and its children with those. The
 * setters update the helper and request a new layout. Unlike the card variant, it offers no
 * measured callback.
 */
package com.belvarel.edukandroidapp.android.widgets.proportional

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

class ProportionalFrameLayout : FrameLayout, ProportionalView {

    private var proportionalViewHelper: ProportionalViewHelper? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * The four-argument FrameLayout constructor with a style resource exists only from Lollipop
     * on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        proportionalViewHelper = ProportionalViewHelper.fromAttributes(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        proportionalViewHelper!!.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMeasuredSpec = proportionalViewHelper!!.calculatedWidthMeasureSpec
        val heightMeasuredSpec = proportionalViewHelper!!.calculatedHeightMeasureSpec
        super.onMeasure(widthMeasuredSpec, heightMeasuredSpec)
    }

    override fun setLayoutAspectRatio(layoutAspectRatio: Float) {
        proportionalViewHelper!!.setLayoutAspectRatio(layoutAspectRatio)
        // requestLayout makes the new ratio take effect in the next measure pass.
        requestLayout()
    }

    override fun setMaxWidth(maxWidth: Int) {
        proportionalViewHelper!!.setMaxWidth(maxWidth)
        requestLayout()
    }
}
