/*
 * Maps custom and android: XML attributes to setter functions for data binding: each
 * @BindingAdapter method receives the view and the bound value and applies it through the view's
 * own API or a helper such as Typography, HtmlUtils or the custom widgets. @JvmStatic makes each
 * method a real static method on the object, which is how generated binding code calls it. The
 * functions keep no state and each touches only the view it is given.
 */
package com.belvarel.edukandroidapp.base

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.belvarel.edukandroidapp.android.widgets.OverlayView
import com.belvarel.edukandroidapp.android.widgets.UrlImageView
import com.belvarel.edukandroidapp.android.widgets.proportional.ProportionalFrameLayout
import com.belvarel.edukandroidapp.style.Typography
import com.belvarel.edukandroidapp.utils.HtmlUtils

object BindingAdapters {

    @BindingAdapter("customFont")
    @JvmStatic
    fun bindCustomFont(view: TextView, font: Typography.Fonts.FontFamily) {
        Typography.Fonts.TextStyles.load(view, view.context, font)
    }

    @BindingAdapter("drawableTop")
    @JvmStatic
    @SuppressLint("NewApi")
    fun bindDrawableTop(view: TextView, resource: Int) {
        val res = view.resources
        val drawable = when {
            // getDrawable with a theme argument exists only from API 21; older devices inflate
            // through VectorDrawableCompat so vector resources still load.
            Build.VERSION.SDK_INT >= 21 -> res.getDrawable(resource, null)
            else -> VectorDrawableCompat.create(res, resource, null)
        }
        val compounds = view.compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so slots 0, 2 and 3 are passed
        // back unchanged and only the top drawable is replaced.
        view.setCompoundDrawablesWithIntrinsicBounds(compounds[0], drawable, compounds[2], compounds[3])
    }

    @BindingAdapter("android:drawableTint")
    @JvmStatic
    fun bindDrawableTint(view: TextView, color: Int) {
        val compounds = view.compoundDrawables

        // Empty compound slots are null and stay null
        val newCompounds = compounds.map {
            try {
                // mutate gives this drawable its own state, so tinting it does not recolor other
                // views sharing the same resource; map keeps all four slots in order, so the
                // indices below line up.
                val wrappedDrawable = DrawableCompat.wrap(it.mutate())
                DrawableCompat.setTint(wrappedDrawable, color)
                wrappedDrawable
            } catch (e: NullPointerException) {
                null
            }
        }

        view.compoundDrawables

        view.setCompoundDrawablesWithIntrinsicBounds(newCompounds[0], newCompounds[1], newCompounds[2], newCompounds[3])
    }

    @BindingAdapter("drawableLeft")
    @JvmStatic
    @SuppressLint("NewApi")
    fun bindDrawableLeft(view: TextView, drawable: Drawable?) {
        val finalDrawable = if (drawable != null && Build.VERSION.SDK_INT <= 21) {
            DrawableCompat.wrap(drawable)
        } else drawable

        // Only the left slot is set and the top, right and bottom slots are cleared, so a view
        // that had a top drawable loses it when this binding runs.
        view.setCompoundDrawablesWithIntrinsicBounds(finalDrawable, null, null, null)
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun bindHtmlText(view: TextView, html: String) {
        view.text = HtmlUtils.fromHtml(html)
    }

    @BindingAdapter("linkMovement")
    @JvmStatic
    fun bindLinkMovement(view: TextView, enabled: Boolean) {
        if (enabled) {
            view.movementMethod = LinkMovementMethod.getInstance()
        } else {
            view.movementMethod = null
        }
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun bindImageUrl(view: UrlImageView, url: String?) {
        view.loadImage(url)
    }

    @BindingAdapter("aspectRatio")
    @JvmStatic
    fun bindAspectRatio(view: ProportionalFrameLayout, ratio: Float) {
        view.setLayoutAspectRatio(ratio)
    }

    @JvmStatic
    @BindingAdapter("android:onClick")
    fun bindOnClick(view: ImageButton, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["overlayColor"])
    fun bindOverlayColor(view: OverlayView, overlayColor: Int) {
        view.setOverlayColor(overlayColor)
    }

    @JvmStatic
    @BindingAdapter(value = ["radius"])
    fun bindRadius(view: OverlayView, radius: Float) {
        // Truncates toward zero: a bound 12.7 becomes a radius of 12.
        view.setRadius(radius.toInt())
    }

    @JvmStatic
    @BindingAdapter(value = ["positionTop", "positionLeft"])
    fun bindPosition(view: OverlayView, top: Float, left: Float) {
        val position = Point(left.toInt(), top.toInt())
        view.setPosition(position)
    }

    @BindingAdapter("underlineText")
    @JvmStatic
    fun bindUnderlineText(view: Button, underline: Boolean) {
        // Binding false leaves paintFlags as they are, so an underline set earlier stays.
        if (underline) {
            view.paintFlags = (view.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        }
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun bindImageSource(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

}
