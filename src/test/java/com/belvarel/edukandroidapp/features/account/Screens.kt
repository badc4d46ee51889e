package com.belvarel.edukandroidapp.features.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** What the account and onboarding tests share: views found by text, the welcome screen's buttons, the last dialog. */
object Screens {
    /**
     * Depth-first, each view before its children and children in index order, so "first" in the
     * helpers below means first in this order.
     */
    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Matches the whole text exactly, on any TextView, buttons included. Null when no view has it.
     */
    fun View.byText(text: String): View? = all().firstOrNull { it is TextView && it.text.toString() == text }

    fun View.edits(): List<EditText> = all().filterIsInstance<EditText>()

    /**
     * Throws if no view under root shows the label's text.
     */
    fun Activity.press(label: Int, root: View = window.decorView) = root.byText(getString(label))!!.performClick()

    /** Starts the welcome screen and presses one of its buttons (log in, sign up, Facebook). */
    fun welcome(button: Int): PresentationActivity =
        Robolectric.buildActivity(PresentationActivity::class.java).setup().get().also { it.press(button) }

    /**
     * Null when no dialog was shown or the latest one has been dismissed.
     */
    fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
