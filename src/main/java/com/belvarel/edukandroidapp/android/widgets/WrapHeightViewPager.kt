package com.belvarel.edukandroidapp.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Custom [ViewPager] that changes its height depending on the content of its children.
 * Useful if you have a set of objects whose height changes and you want to use them
 * in a slideshow view-flipper show.*/
class WrapHeightViewPager(context : Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        var maxHeight = 0

        // gather max child height
        val childrenCount = childCount
        for (i in 0 until childrenCount) {
            val child = getChildAt(i)
            child.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

            val height = child.getMeasuredHeight()
            if (height > maxHeight) {
                maxHeight = height
            }

        }

        // it is not possible to modify MeasureSpec or LayoutParams, thus
        // measure needs to be repeated with new values
        super.onMeasure(
                widthMeasureSpec,
                if (maxHeight != 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY) else heightMeasureSpec)
    }
}
