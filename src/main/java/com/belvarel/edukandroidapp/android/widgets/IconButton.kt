/*
 * Draws a button whose text and icon are centered together as one group. The constructors that
 * take an AttributeSet read the icon and padding from styled attributes through init. setIconSrc
 * loads the drawable and records its width. onDraw uses that width and the padding to move the
 * text right and place the icon to its left.
 */
package com.belvarel.edukandroidapp.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.StyleableAttrs

/**
 * A button with an
 * icon placed to the left side of the text center
 */
class IconButton : AppCompatButton{
    private var mIcon: Drawable? = null
    private var mIconPadding = 0
    private var mIconSize = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)

    }

    private fun init(context: Context , attrs: AttributeSet) {
        with(
            context.obtainStyledAttributes(
            attrs,
                StyleableAttrs.IconButton)
        ) {
            // Styleable indexes: 0 icon padding, 2 icon
            (0 until indexCount).map { i->getIndex(i) }.forEach { attr ->
                when (attr) {
                    2 -> setIconSrc(getResourceId(attr, -1))
                    0 -> mIconPadding = getDimensionPixelSize(attr,0)
                }
            }

            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Half of icon width plus padding. For example, a 24px icon with 8px padding moves the
        // text 16px right.
        val textHorizontalCenter = (mIconSize + mIconPadding) / 2
        canvas.save()
        canvas.translate(textHorizontalCenter.toFloat(), 0f)
        super.onDraw(canvas)
        canvas.restore()

        if (mIcon != null) {
            val textWidth = paint.measureText(text.toString())
            // Starts from the center of the unshifted text and steps left by the icon and padding.
            // For example, width 200 and text width 100 with those sizes give 100 − 50 − 24 − 8 =
            // 18.
            val iconLeft =
                (width / 2f - textWidth / 2f - mIconSize - mIconPadding).toFloat()
            val iconTop = (height / 2f - mIconSize / 2f).toFloat()
            canvas.save()
            canvas.translate(iconLeft, iconTop)
            mIcon!!.draw(canvas)
            canvas.restore()

        }
    }

    fun setIconSrc(@DrawableRes resId: Int) {
        mIcon = ContextCompat.getDrawable(context, resId)
        // The bounds use the intrinsic size, so the icon draws at its natural dimensions. Only the
        // width is kept in mIconSize because only horizontal offsets use it.
        mIcon!!.setBounds(0, 0, mIcon!!.intrinsicWidth, mIcon!!.intrinsicHeight)
        mIconSize = mIcon!!.intrinsicWidth
    }

    fun setIconPadding(iconPadding: Int) {
        // Only stores the value; the new padding shows up the next time the view draws.
        mIconPadding = iconPadding
    }

}
