/*
 * A ViewPager that ignores all touch input, so pages change only through code, and whose
 * page-change animation runs for a fixed, settable duration. Both constructors call
 * postInitViewPager, which puts a FixedSpeedScroller in place of the pager's internal scroller
 * through reflection. setScrollDuration passes the new duration on to that scroller, if it was
 * installed.
 */
package com.belvarel.edukandroidapp.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        postInitViewPager()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        postInitViewPager()
    }

    /**
     * Stays null when the reflective swap fails, and then setScrollDuration does nothing.
     */
    private var scroller: FixedSpeedScroller? = null

    /**
     * A scroller that ignores every duration it is given and uses scrollDuration (200 ms unless
     * changed) for each scroll.
     */
    private inner class FixedSpeedScroller(
        context: Context,
        interpolator: Interpolator
    ) : Scroller(context, interpolator) {
        private var scrollDuration = 200

        fun setScrollDuration(scrollDuration: Int) {
            this.scrollDuration = scrollDuration
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }
    }

    // Replaces the pager's private scroller so the scroll duration can be controlled
    private fun postInitViewPager() {
        // Any failure, such as a missing field, is swallowed, so the pager keeps its default
        // scrolling and speed.
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true

            this.scroller = FixedSpeedScroller(
                context,
                DecelerateInterpolator()
            )
            scroller.set(this, this.scroller)
        } catch (e: Exception) {
        }

    }

    fun setScrollDuration(scrollDuration: Int) {
        scroller?.setScrollDuration(scrollDuration)
    }

    /**
     * Returning false from both touch methods stops swipes; because the pager never intercepts,
     * touches still reach the page contents.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
