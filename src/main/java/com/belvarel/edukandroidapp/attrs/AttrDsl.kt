/*
 * Gives Anvil layouts one entry point for custom attributes: each setter hands its value to
 * Anvil's attr along with the AttrFunc object that applies it to the view being rendered. The
 * getters resolve color and drawable resources against the context of Anvil's current view, so
 * they have to be called while Anvil is building a view.
 */
package com.belvarel.edukandroidapp.attrs

import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.android.widgets.OverlayView
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.attr

object AttrDsl {

    /**
     * Anvil later calls the matching AttrFunc's apply with this value and the previous one as
     * oldValue, so each AttrFunc decides for itself whether a change needs work.
     */
    fun setBehavior(value: CoordinatorLayout.Behavior<out View>) {
        attr(BehaviorAttr, value)
    }

    fun setCollapseMode(value: Int) {
        attr(CollapseModeAttr, value)
    }

    fun setLineSpacing(value: Float) {
        attr(LineSpacingAttr, value)
    }

    fun setMask(value: List<String>) {
        attr(MaskedTextAttr, value)
    }

    fun setMaskedText(value: String) {
        attr(MaskedTextWatcherAttr, value)
    }

    fun setMaxLength(value: Int) {
        attr(MaxLengthAttr, value)
    }

    /**
     * Null is accepted here, and NavigationClickAttr passes it on to the toolbar to clear the
     * listener.
     */
    fun setNavigationClickListener(value: View.OnClickListener?) {
        attr(NavigationClickAttr, value)
    }

    fun setScrollListener(value: RecyclerView.OnScrollListener) {
        attr(ScrollListenerAttr, value)
    }

    fun setIconPadding(value: Int) {
        attr(IconPaddingAttr, value)
    }

    /**
     * Takes a drawable resource id, not a Drawable; IconSrcAttr passes it to
     * IconButton.setIconSrc.
     */
    fun setIconSrc(@DrawableRes value: Int) {
        attr(IconSrcAttr, value)
    }

    fun setOnDismissListener(value: OverlayView.OnDismissListener) {
        attr(OnDismissAttr, value)
    }

    /**
     * Expected to be a color resource id, because OverlayColorAttr hands it to setOverlayColorRes.
     */
    fun setOverlayColor(value: Int) {
        attr(OverlayColorAttr, value)
    }

    fun setSpacing(value: Int) {
        attr(OverlayRadiusAttr.getInstance(), value)
    }

    /**
     * Flag and listener travel as one Pair, so FocusAttr can compare the new flag with the old one
     * and animate only when focus turns on.
     */
    fun setFocus(focus: Boolean, focusAnimationListener: AnimationEndAdapter) {
        attr(FocusAttr, focus to focusAnimationListener)
    }

    /**
     * Coordinates are packed into a Point, with left as x and top as y.
     */
    fun setPoint(left: Int, top: Int) {
        attr(OverlayPositionAttr.getInstance(), Point(left, top))
    }

    fun getColor(color: Int): Int {
        // Relies on Anvil having a current view, which is the view whose attributes are being set.
        val view: View = Anvil.currentView()
        return ContextCompat.getColor(view.context, color)
    }

    fun getColorStateList(color: Int): ColorStateList {
        val view: View = Anvil.currentView()
        // The !! turns a null lookup result into a NullPointerException rather than returning a
        // nullable value.
        return ContextCompat.getColorStateList(view.context, color)!!
    }

    fun getDrawable(drawable: Int): Drawable {
        val view: View = Anvil.currentView()
        // Same non-null assertion as above: a null drawable throws here.
        return ContextCompat.getDrawable(view.context, drawable)!!
    }
}
