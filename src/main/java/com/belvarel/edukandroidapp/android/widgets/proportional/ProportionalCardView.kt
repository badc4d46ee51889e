/*
 * Wraps a CardView so that a ProportionalViewHelper, built from the XML attributes in every
 * constructor, decides its measured size. Each measure pass hands the parent's specs to the
 * helper. The card is then measured with the specs the helper calculates, and onMeasuredListener
 * is notified. The two setters change the helper and request a new layout.
 */
package com.belvarel.edukandroidapp.android.widgets.proportional

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView

class ProportionalCardView : CardView, ProportionalView {

    private var proportionalViewHelper: ProportionalViewHelper? = null

    var onMeasuredListener: OnMeasuredListener? = null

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

    private fun init(context: Context, attrs: AttributeSet?) {
        proportionalViewHelper = ProportionalViewHelper.fromAttributes(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The helper must run before its calculated specs are read below, so the card is measured
        // with the adjusted specs rather than the parent's.
        proportionalViewHelper!!.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMeasuredSpec = proportionalViewHelper!!.calculatedWidthMeasureSpec
        val heightMeasuredSpec = proportionalViewHelper!!.calculatedHeightMeasureSpec

        super.onMeasure(widthMeasuredSpec, heightMeasuredSpec)

        // Runs after super.onMeasure, so the listener sees this pass's measured size.
        onMeasuredListener?.onMeasured(this)
    }

    override fun setLayoutAspectRatio(layoutAspectRatio: Float) {
        proportionalViewHelper!!.setLayoutAspectRatio(layoutAspectRatio)
        requestLayout()
    }

    override fun setMaxWidth(maxWidth: Int) {
        proportionalViewHelper!!.setMaxWidth(maxWidth)
        requestLayout()
    }

    interface OnMeasuredListener {
        fun onMeasured(view: View)
    }

}
