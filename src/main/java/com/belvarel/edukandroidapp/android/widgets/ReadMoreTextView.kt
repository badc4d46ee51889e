package com.belvarel.edukandroidapp.android.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.StyleableAttrs
import com.belvarel.edukandroidapp.android.ui.TextDrawable

/**
 * A [TextView] extension that will only show a set amount of lines and displays a 'read more' link (rendered as a drawable),
 * which when clicked will cause the full view to be expanded. When in the 'read more' mode,
 * if clicked again then the text will be collapsed down.
 */
class ReadMoreTextView : TextView, View.OnClickListener {

    private lateinit var readMoreDrawable : TextDrawable
    private lateinit var readLessDrawable : TextDrawable

    private var maxLinesToReadMore = 0
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        maxLinesToReadMore = attrs?.let {
            context.obtainStyledAttributes(it,
                    StyleableAttrs.ReadMoreTextView, 0, 0)
                    .getInt(0, Integer.MAX_VALUE)
        } ?: Integer.MAX_VALUE

        readMoreDrawable = TextDrawable(context, resources.getString(R.string.read_more_text_more), textSize, resources.getColor(R.color.neutralBlue))
        readLessDrawable = TextDrawable(context, resources.getString(R.string.read_more_text_less), textSize, resources.getColor(R.color.neutralBlue))

        setOnClickListener(this)
        setMaxLines(maxLinesToReadMore)
    }


    private fun setReadMoreDrawable() {
        var drawableToShow : Drawable? = null
        if (text.isNotEmpty()) {
            when {
                layout.height <= measuredHeight -> when {
                    layout.getEllipsisCount(layout.lineCount - 1) > 0 -> drawableToShow = readMoreDrawable
                    layout.lineCount > maxLinesToReadMore -> drawableToShow = readLessDrawable
                }
                else -> drawableToShow = readMoreDrawable
            }
        }
        drawableToShow?.let {
            // In case line width changes then we want the drawable to still
            // match the right side, so fix the drawable bounds which is measuredWidth on that point.
            if(it.bounds.right != measuredWidth){
                it.setBounds(paddingLeft * 2, 0, measuredWidth , it.bounds.bottom)
            }
        }

        if(compoundDrawables[3] != drawableToShow) {
            // Only call if needed to avoid layout requests
            // if calling again then it ignore the new bounds,
            // so using the old drawable(the above part) will do this trick
            setCompoundDrawables(null, null, null, drawableToShow)
        }
    }

    override fun onClick(view: View?) {
        maxLines = if (maxLinesToReadMore == this.maxLines) {
            Integer.MAX_VALUE
        } else {
            maxLinesToReadMore
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setReadMoreDrawable()
    }

    companion object {
        const val MAX_LINES_TO_READ_MORE_DISABLED = Integer.MAX_VALUE
    }
}
