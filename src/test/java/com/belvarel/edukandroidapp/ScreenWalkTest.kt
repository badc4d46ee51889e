/*
 * Walks the app from its start screen by simulated touches through sign-up, login, the main tabs,
 * search, profile, survey, category and course screens, checking each screen reached. usable
 * gathers every shown control and non-blank text in a window and asserts that it has a size, lies
 * within the display unless a scrolling container holds it, and that a hit test at its visible
 * centre lands on it. touch sends a down and up pair to the root of the last shown view with a
 * given text, searching the activity's window and its showing dialogs. next takes the activity
 * that AppUnderTest reports as started and checks its windows at once.
 */
package com.belvarel.edukandroidapp

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The screens a user reaches by touch from the start, on a phone of 360 by 740 dp: every control and text shown has a
 * size, lies on the screen (or in a list that scrolls), and a touch on a control reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    /**
     * One API server serves every test of the class: it starts before the first test and stops
     * after the last.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /**
     * True when any ancestor scrolls. Such a view may sit beyond the display, for example a list
     * row at y 900 px on a 740 dp screen, so the off-screen check skips it.
     */
    private fun scrolls(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is ViewPager || it is AbsListView }

    /**
     * Builds a failure label from the class name, the quoted text of a TextView and the id's entry
     * name. A view without a resolvable id makes getResourceEntryName throw, which runCatching
     * turns into an empty part.
     */
    private fun name(v: View) = "${v.javaClass.simpleName} \"${(v as? TextView)?.text ?: ""}\" ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")}"

    /** The view a finger at ([x], [y]) of [v] lands on: the topmost clickable one, children in their touch order. */
    private fun target(v: View, x: Float, y: Float): View? {
        // [x] and [y] are relative to [v]. A view that is not visible, or a point outside its
        // bounds, yields null, so neither that view nor anything under it can take the touch.
        if (v.visibility != View.VISIBLE || x < 0 || y < 0 || x >= v.width || y >= v.height) return null
        // Children are tried topmost first: highest z, then the highest index, which is drawn
        // last. Each child gets the point in its own coordinates (plus the parent's scroll, minus
        // the child's left/top and translation; x 50 with left 20 gives 30), and the first
        // non-null hit wins.
        if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt).withIndex()
            .sortedWith(compareByDescending<IndexedValue<View>> { it.value.z }.thenByDescending { it.index })
            .forEach { (_, c) -> target(c, x + v.scrollX - c.left - c.translationX, y + v.scrollY - c.top - c.translationY)?.let { return it } }
        // Without a child hit, the view takes the touch itself only if clickable. A clickable card
        // holding a plain TextView therefore yields the card.
        return v.takeIf { it.isClickable }
    }

    /** Fails on a control or text of [root]'s window that is 0 px, off the screen, or that a touch does not reach. */
    private fun usable(root: View) {
        // Draining the main looper several times lets tasks posted by earlier tasks also run, so
        // layout has settled before anything is measured.
        repeat(3) { ShadowLooper.idleMainLooper() }
        val metrics = root.resources.displayMetrics
        // Only views that are shown and either listen for clicks or show non-blank text are
        // checked.
        AppUnderTest.views(root).filter { it.isShown && (it.hasOnClickListeners() || it is TextView && it.text.isNotBlank()) }.forEach { v ->
            val at = IntArray(2).also(v::getLocationInWindow)
            assertTrue("${name(v)} is 0 px", v.width > 0 && v.height > 0)
            // Position comes from getLocationInWindow and is compared with the display's pixel
            // size; the view must fit wholly, all four edges inside.
            assertTrue("${name(v)} is off the screen", scrolls(v) || at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= metrics.widthPixels && at[1] + v.height <= metrics.heightPixels)
            val shown = Rect()
            // The probe uses the centre of the visible part, so a control clipped at an edge is
            // touched where it actually shows.
            if (v.hasOnClickListeners() && v.isClickable && v.getGlobalVisibleRect(shown)) {
                val hit = target(root, shown.exactCenterX(), shown.exactCenterY())
                // Passes when the hit view is [v] or lies inside it, found by walking up the hit's
                // parents; a null hit fails.
                assertTrue("${name(v)} is covered by ${hit?.let(::name)}", generateSequence(hit) { it.parent as? View }.any { it === v })
            }
        }
    }

    /** The windows [activity] shows: its own and its dialogs'. */
    private fun windows(activity: Activity) =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Checks the activity's own window and every window of its showing dialogs, one after another.
     */
    private fun usable(activity: Activity) = windows(activity).forEach(::usable)

    /** A finger's touch at the middle of the control showing [text]. */
    private fun touch(activity: Activity, text: String) {
        // The last shown match is taken; dialog windows come after the activity's, so a dialog's
        // control wins over the same text underneath. last throws if no match is shown.
        val v = windows(activity).flatMap { AppUnderTest.withText(it, text) }.last(View::isShown)
        // check fails when no part of the view is visible, since there would be no point to touch.
        val r = Rect().also { check(v.getGlobalVisibleRect(it)) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share one time as downTime and eventTime and go to the root, so they
            // pass through the normal dispatch, where anything on top can intercept them.
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, r.exactCenterX(), r.exactCenterY(), 0))
        }
        // Running the looper lets click handlers and the work they post complete before the caller
        // continues.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The !! fails when no activity was started; the new activity's windows are checked at once.
     */
    private fun <T : Activity> next(activity: Activity): T = AppUnderTest.next<T>(activity)!!.also(::usable)

    /** Waits until [activity] shows [text], then checks the screen. */
    private fun shows(activity: Activity, text: String) {
        // Waits until some view shown in the activity's own window carries the text, then checks
        // every window, dialogs included.
        AppUnderTest.waitAnimated { AppUnderTest.withText(activity.window.decorView, text).any(View::isShown) }
        usable(activity)
    }

    @Test
    fun theScreensReachedByTouchFromTheStartAreUsable() {
        // setup runs create, start and resume; the welcome screen is the activity the start screen
        // opens.
        val welcome: Activity = next(Robolectric.buildActivity(StartActivity::class.java).setup().get())
        touch(welcome, welcome.getString(R.string.presentation_sign_up))
        // Each screen opened from the welcome screen is checked, and the next touch still targets
        // the welcome activity.
        next<Activity>(welcome)
        touch(welcome, welcome.getString(R.string.presentation_email_login))
        next<Activity>(welcome)

        // With a signed-up user, a fresh start screen goes to the main screen instead of the
        // welcome screen.
        AppUnderTest.signUp("walk@example.com")
        val main: Activity = next(Robolectric.buildActivity(StartActivity::class.java).setup().get())
        // The main screen opens a dialog, which the "not now" touch below dismisses after the
        // first screen check.
        AppUnderTest.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing } }
        shows(main, "Bolos de festa")
        touch(main, main.getString(R.string.nps_rating_not_now))
        touch(main, main.getString(R.string.main_navigation_live))
        shows(main, "Comércio eletrônico")
        touch(main, main.getString(R.string.main_navigation_my_courses))
        shows(main, main.getString(R.string.my_courses_empty))
        touch(main, main.getString(R.string.main_navigation_home))
        shows(main, "Bolos de festa")
        touch(main, main.getString(R.string.home_search))
        next<Activity>(main)
        touch(main, main.getString(R.string.home_profile))
        shows(next(main), "walk@example.com")
        touch(main, main.getString(R.string.survey_banner_cta))
        val greeting: Activity = next(main)
        touch(greeting, greeting.getString(R.string.survey_banner_cta))
        val form: Activity = next(greeting)
        AppUnderTest.waitAnimated { form.findViewById<View>(R.id.questionPlaceholder).isShown }
        usable(form)
        // The spinner is set directly instead of by touch; selecting index 1 opens the category
        // screen.
        main.findViewById<Spinner>(R.id.category_spinner).setSelection(1) // the category picked in home's spinner
        // Unlike next, this takes the started activity without checking it, so the check runs
        // separately below.
        val category: Activity = AppUnderTest.next(main)!!
        usable(category)
        touch(category, category.getString(R.string.isininterests_onboarding_overlay_button))
        shows(category, "Coxinha que vende")
        // Touching a course title on the main screen opens that course's page, which must show the
        // title.
        touch(main, "Bolos de festa")
        shows(next(main), "Bolos de festa")
    }
}
