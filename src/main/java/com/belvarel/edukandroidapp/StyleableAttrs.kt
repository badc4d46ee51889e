package com.belvarel.edukandroidapp

/**
 * The styleables of the custom widgets (res/values/attrs.xml). The widgets read them by index, in the order of the
 * attrs in each declare-styleable.
 */
object StyleableAttrs {
    /**
     * JvmField makes each array a plain static field, so Java widget code reads it directly
     * without going through a getter.
     */
    @JvmField val CollapsibleTextView: IntArray = R.styleable.CollapsibleTextView
    @JvmField val IconButton: IntArray = R.styleable.IconButton
    @JvmField val PeriodicImageCrossFaderView: IntArray = R.styleable.PeriodicImageCrossFaderView
    @JvmField val ProportionalView: IntArray = R.styleable.ProportionalView
    @JvmField val ReadMoreTextView: IntArray = R.styleable.ReadMoreTextView
    @JvmField val UrlImageView: IntArray = R.styleable.UrlImageView
}
