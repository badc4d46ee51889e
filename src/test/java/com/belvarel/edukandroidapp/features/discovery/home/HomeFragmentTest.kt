/*
 * Drives the app from StartActivity to the home tab of MainNavigationActivity for a signed-up
 * user, against the API that AppUnderTest runs for the class. Covers lists, tabs, banners, the NPS
 * dialog, enrolment hearts, refresh and paging. Views are found by laying the window out at
 * 1080×1920 and walking its tree, so rows and cards can be looked up by the text they show. Server
 * state is changed or read through call(), which sends requests with the stored access token, and
 * through the API's userState.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.StartActivity
import com.belvarel.edukandroidapp.databinding.CardCourseItemBinding
import com.belvarel.edukandroidapp.android.widgets.UrlImageView
import com.belvarel.edukandroidapp.databinding.CardCourseBinding
import com.belvarel.edukandroidapp.features.discovery.category.CategoryActivity
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.features.subscription.early_renewal.EarlyRenewalActivity
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.GreetingActivity
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import com.belvarel.edukandroidapp.uiparts.courselistcollection.BlackCourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CategoryCourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListAdapter
import com.belvarel.edukandroidapp.uiparts.courselistcollection.DarkCourseList
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The home screen and its tabs, from the start of the app for a stored user, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /**
     * Replaced by every launch(); fragment(), views(), tab() and the dialog filter all read
     * whichever activity was started last.
     */
    private lateinit var main: MainNavigationActivity

    private fun start(email: String): HomeFragment {
        AppUnderTest.signUp(email)
        return launch()
    }

    private fun launch(): HomeFragment {
        // setup() runs StartActivity through create, start and resume; AppUnderTest.next then
        // yields the MainNavigationActivity it started.
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent()).setup().get()
        main = AppUnderTest.next(start)!!
        // The home fragment is added after the activity starts, so the launch waits until it is
        // the first fragment.
        AppUnderTest.waitFor { fragment() is HomeFragment }
        return fragment() as HomeFragment
    }

    /**
     * Whatever fragment is first in the manager: the current tab's fragment in these tests.
     */
    private fun fragment() = main.supportFragmentManager.fragments.firstOrNull()

    /**
     * With no argument it measures and lays out the whole window at exactly 1080×1920 before
     * walking it, so recycled rows exist; passing a view walks that subtree without a new layout.
     */
    private fun views(v: View = main.window.decorView.also { it.measure(exactly(1080), exactly(1920)); it.layout(0, 0, 1080, 1920) }) = AppUnderTest.views(v)

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /**
     * With no view it searches the whole window, otherwise only v[0]'s subtree; hidden views are
     * dropped through isShown.
     */
    private fun texts(vararg v: View) = (if (v.isEmpty()) views() else views(v[0])).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun tab(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        // Setting the selected item queues a fragment transaction; executing pending ones inside
        // the wait commits it, and the wait ends once the new fragment has a view.
        AppUnderTest.waitFor { main.supportFragmentManager.executePendingTransactions(); fragment()?.view != null }
    }

    /** Starts for a new user, whom the server invites to the NPS survey at once. */
    private fun invited(email: String) {
        start(email)
        // Returns once a dialog of the current screen is showing, so dialog() can be used right
        // after.
        AppUnderTest.waitFor { ShadowDialog.getShownDialogs().any { it.ofThisScreen() && it.isShowing } }
    }

    /** The latest dialog of this test's screen (a late answer to an earlier test's screen may show one of its own). */
    private fun dialog() = ShadowDialog.getShownDialogs().last { it.ofThisScreen() } as AlertDialog

    /**
     * Follows baseContext from the dialog's context until a context is not a ContextWrapper, and
     * matches when any step is this test's main by identity.
     */
    private fun Dialog.ofThisScreen() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.any { it === main }

    @Test
    fun homeShowsTheListsOfTheCategories() {
        invited("home@example.com")
        AppUnderTest.waitFor { texts().containsAll(listOf("Gastronomia", "Negócios", "Bolos de festa", "Abrindo seu negócio ao vivo")) }
        dialog().dismiss() // the NPS invitation of a new user
    }

    @Test
    fun liveTabShowsTheComingTransmissionsAndMyCoursesStartsEmpty() {
        start("live@example.com")
        tab(R.id.action_live)
        AppUnderTest.waitFor { "Abrindo seu negócio ao vivo" in texts() }
        // "Bolos de festa" is not a live course, so the live tab must not list it.
        assertTrue("Bolos de festa" !in texts())
        tab(R.id.action_my_couses)
        AppUnderTest.waitFor { main.getString(R.string.my_courses_empty) in texts() }
    }

    @Test
    fun downloadsTabOnlyForAPlanWithOfflineAccess() {
        start("basic@example.com")
        // findItem returns null because the menu of a user without a subscription has no downloads
        // item.
        assertNull(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.findItem(R.id.action_download))
    }

    @Test
    fun downloadsTabForAPremiumSubscriber() {
        AppUnderTest.signUp("premium@example.com")
        AppUnderTest.api.grantSubscription("premium@example.com", 2)
        launch() // home refreshes the stored user; the tabs are set up at the next start
        // The subscription only reaches the app through the stored user that home refreshes, so
        // the second launch waits for it.
        AppUnderTest.waitFor { com.belvarel.edukandroidapp.Application.graph.appState.getStoredUser()?.subscription != null }
        launch()
        // With the subscription the menu has four items, where the basic user's menu lacked the
        // downloads item.
        assertEquals(4, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size())
    }

    @Test
    fun surveyCardTheServerAsksForOpensTheGreeting() {
        invited("survey@example.com")
        AppUnderTest.waitFor { main.getString(R.string.survey_banner_cta) in texts() }
        dialog().dismiss()
        views().first { it is Button && it.text == main.getString(R.string.survey_banner_cta) }.performClick()
        assertEquals(GreetingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun earlyRenewalBannerOpensTheOfferAndComesBackAWeekAfterItIsClosed() {
        AppUnderTest.signUp("renew@example.com")
        AppUnderTest.api.grantSubscription("renew@example.com", 1, days = 10) // due in 10 days: the server offers renewal
        launch()
        AppUnderTest.waitFor { com.belvarel.edukandroidapp.Application.graph.appState.getStoredUser()?.subscription != null }
        launch()
        AppUnderTest.waitFor { "Sua assinatura está acabando" in texts() }
        views().first { it is Button && it.text == main.getString(R.string.early_renewal_banner_renew) }.performClick()
        // The renew button starts EarlyRenewalActivity; main stays current, so its dismiss button
        // can be clicked next.
        assertEquals(EarlyRenewalActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        views().first { it is Button && it.text == main.getString(R.string.early_renewal_banner_dismiss) }.performClick()
        // Closing hides the banner at once.
        assertTrue("Sua assinatura está acabando" !in texts())
        val reminder = com.belvarel.edukandroidapp.Application.graph.appState.earlyRenewalBannerBefore
        // 6 × 24 × 3,600,000 = 518,400,000 ms, six days; the stored time before the banner may
        // show again must lie beyond that.
        assertTrue(reminder > System.currentTimeMillis() + 6 * 24 * 3600_000L)
    }

    @Test
    fun npsNotNowIsStoredAsSkipped() {
        invited("skip@example.com")
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Declining makes the server report the invitation as unavailable.
        AppUnderTest.waitFor { invitation().contains("\"unavailable\"") }
    }

    @Test
    fun npsTenAsksForAPlayStoreRating() {
        invited("ten@example.com")
        // The score buttons are views of the dialog's own layout; R.id.ten is the top score, and
        // POSITIVE sends it.
        dialog().findViewById<View>(R.id.ten)!!.performClick()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After a ten the same dialog's subtitle changes to the request to rate on the Play Store.
        AppUnderTest.waitFor { dialog().findViewById<TextView>(R.id.subtitle)?.text == main.getString(R.string.nps_thank_you_subtitle_rate_play_store) }
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The store intent is started after the second answer, so the test waits before reading
        // it.
        AppUnderTest.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        AppUnderTest.waitFor { invitation().contains("\"unavailable\"") }
    }

    @Test
    fun npsRatingAndCommentAreStoredOnTheServer() {
        invited("nps@example.com")
        dialog().findViewById<View>(R.id.seven)!!.performClick()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After a seven the dialog moves on to a comment field, which appears only once the
        // score's answer is handled.
        AppUnderTest.waitFor { dialog().findViewById<EditText>(R.id.comment_input) != null }
        dialog().findViewById<EditText>(R.id.comment_input)!!.setText("Mais cursos de costura")
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppUnderTest.waitFor { dialog().findViewById<TextView>(R.id.subtitle)?.text == main.getString(R.string.nps_thank_you_subtitle) }
        AppUnderTest.waitFor { invitation().contains("\"unavailable\"") }
    }

    /** The NPS invitation the server now gives the signed-in user. */
    private fun invitation() = call("GET", "/v2/me/nps/invitations").inputStream.bufferedReader().readText()

    /** A call of the signed-in user to the API, as from another device. */
    private fun call(method: String, path: String, body: String = "{}") = (URL(AppUnderTest.api.url + path).openConnection() as HttpURLConnection).apply {
        requestMethod = method
        setRequestProperty("Authorization", "Token token=" + com.belvarel.edukandroidapp.Application.graph.appState.getAccessToken())
        if (method != "GET") { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.write(body.toByteArray()) }
    }.also { it.responseCode }

    /** A stored user enrolled in "Abrindo seu negócio ao vivo" (201), with home open once its "my courses" list shows it. */
    private fun enrolledIn201(email: String): HomeFragment {
        AppUnderTest.signUp(email)
        // Enrols the user on the server before home first loads, so home's first "my courses" list
        // is [201].
        call("PUT", "/v2/me/courses/201/enrollment", """{"status":"confirmed"}""")
        return launch().also { h -> AppUnderTest.waitFor { myCourses(h) == listOf(201) } }
    }

    /** The courses of home's "my courses" list, and the cards its row shows. */
    private fun myCourses(home: HomeFragment) = home.homeViewModel.courseLists.filterIsInstance<BlackCourseList>().flatMap { l -> l.courses!!.map { it.id } }

    /**
     * Picks the RecyclerView whose adapter shows the BlackCourseList, telling it apart from the
     * category rows.
     */
    private fun myCoursesRow() = views().filterIsInstance<RecyclerView>().first { (it.adapter as? CourseListAdapter)?.courseList is BlackCourseList }

    /**
     * The course ids the server holds for that user, in the server's order.
     */
    private fun serverCourses(email: String) = AppUnderTest.api.userState(email).getAsJsonArray("course_ids").map { it.asInt }

    /**
     * The first TextView with exactly that title; a row argument limits the search to that row,
     * since the same course can sit in two rows.
     */
    private fun card(title: String, vararg row: View) = (if (row.isEmpty()) views() else views(row[0])).first { it is TextView && it.text == title }

    /**
     * findBinding walks up from the title to its card's binding root and clicks that card's
     * playIcon.
     */
    private fun clickHeart(title: String, vararg row: View) = DataBindingUtil.findBinding<CardCourseBinding>(card(title, *row))!!.playIcon.performClick()

    @Test
    fun enrollingFromACardAndLeavingFromMyCoursesFollowTheServerAndTheMyCoursesTab() {
        val home = enrolledIn201("cards@example.com")
        AppUnderTest.tap(card("Bolos de festa")) // the card's body opens the course
        // Tapping the body only starts CourseActivity; the server's enrolments are still [201].
        assertEquals(CourseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(listOf(201), serverCourses("cards@example.com"))
        clickHeart("Bolos de festa") // its card in the Gastronomia list
        // The server lists the new course after 201, while home's "my courses" list is expected as
        // [101, 201].
        AppUnderTest.waitFor { serverCourses("cards@example.com") == listOf(201, 101) && myCourses(home) == listOf(101, 201) }
        // Clicking the same course's card inside the "my courses" row leaves the course.
        clickHeart("Bolos de festa", myCoursesRow())
        AppUnderTest.waitFor { serverCourses("cards@example.com") == listOf(201) && myCourses(home) == listOf(201) }
        // Filters the row's texts to the two titles, so other labels in the row do not matter.
        assertEquals(listOf("Abrindo seu negócio ao vivo"), texts(myCoursesRow()).filter { it in listOf("Bolos de festa", "Abrindo seu negócio ao vivo") })
        tab(R.id.action_my_couses)
        AppUnderTest.waitFor { "Abrindo seu negócio ao vivo" in texts() }
        assertTrue("Bolos de festa" !in texts())
    }

    @Test
    fun leavingACourseFromTheMyCoursesTabTakesItOffTheTab() {
        AppUnderTest.signUp("leave@example.com")
        for (id in listOf(101, 202)) call("PUT", "/v2/me/courses/$id/enrollment", """{"status":"confirmed"}""")
        launch()
        tab(R.id.action_my_couses)
        AppUnderTest.waitFor { texts().containsAll(listOf("Bolos de festa", "Comércio eletrônico")) }
        // Finds, among the bound views, the item card whose title is "Bolos de festa" and clicks
        // its favouriteButton.
        views().mapNotNull { DataBindingUtil.getBinding<CardCourseItemBinding>(it) }.first { it.titleText.text == "Bolos de festa" }.favouriteButton.performClick()
        AppUnderTest.waitFor { serverCourses("leave@example.com") == listOf(202) && "Bolos de festa" !in texts() }
        assertTrue("Comércio eletrônico" in texts())
    }

    @Test
    fun pullToRefreshShowsWhatTheServerHasNow() {
        val home = enrolledIn201("refresh@example.com")
        // Changes the server behind home's back, so only a refresh can show it.
        call("PUT", "/v2/me/courses/101/enrollment", """{"status":"confirmed"}""") // enrolled on another device
        // Calls the listener that a swipe would trigger, with no gesture.
        SwipeRefreshListener(home).onRefresh()
        AppUnderTest.waitFor { myCourses(home) == listOf(101, 201) }
        assertTrue("Bolos de festa" in texts(myCoursesRow()))
        // The spinner must stop once the refresh has loaded.
        assertFalse(views(home.requireView()).filterIsInstance<SwipeRefreshLayout>().single().isRefreshing)
    }

    @Test
    fun withoutConnectionHomeIsEmptyUntilAPullToRefreshAfterTheConnectionIsBack() {
        AppUnderTest.signUp("offline@example.com")
        // The server is stopped before launch, so home's first loads fail.
        AppUnderTest.api.stop()
        try {
            val home = launch()
            // The content area is made visible while the course list stays hidden.
            AppUnderTest.waitFor { home.homeViewModel.isContentVisible && !views().first { it.id == R.id.course_lists_recycler_view }.isShown }
        } finally {
            // restart returns a new server that has to be stored back. Doing this in finally keeps
            // the API up for later tests and stopApi, even when the wait fails.
            AppUnderTest.api = AppUnderTest.api.restart()
        }
        // The same home fragment from the offline launch, now with the server back.
        val home = fragment() as HomeFragment
        SwipeRefreshListener(home).onRefresh()
        AppUnderTest.waitFor { "Bolos de festa" in texts() }
    }

    @Test
    fun scrollingToTheEndAddsTheNextCategoryNotYetOnTheLists() {
        AppUnderTest.signUp("paging@example.com")
        // Following category 11 first makes home's first page hold only that category.
        call("POST", "/v2/me/interests/categories", """{"id":11}""")
        val home = launch()
        val categoryLists = { home.homeViewModel.courseLists.filterIsInstance<CategoryCourseList>().map { it.category.id } }
        AppUnderTest.waitFor { categoryLists() == listOf(11) && home.homeViewModel.categories.size == 4 } // the spinner: all and the three categories
        // Calls the scroll listener directly with a downward move of 10 px on the course lists
        // view.
        val scroll = { InfiniteScrollListener(home).onScrolled(views().first { it.id == R.id.course_lists_recycler_view } as RecyclerView, 0, 10) }
        scroll()
        // The next page appends category 6 after 11, and loading must have ended.
        AppUnderTest.waitFor { categoryLists() == listOf(11, 6) && !home.homeViewModel.isLoadingMore }
        assertTrue("Bolos de festa" in texts())
        SwipeRefreshListener(home).onRefresh() // the first page now asks for every category: Gastronomia and Negócios
        AppUnderTest.waitFor { categoryLists() == listOf(6, 11) }
        scroll() // not Gastronomia again: Moda, which has no courses
        // Page index 1 with the lists unchanged: Moda adds no list because it has no courses.
        AppUnderTest.waitFor { home.homeViewModel.getPageIndex() == 1 }
        assertEquals(listOf(6, 11), categoryLists())
        assertTrue(views().none { it is ProgressBar && it.isShown }) // no loading row once idle
    }

    @Test
    fun seeAllCardOfAHomeRowOpensItsCategoryPage() {
        val home = start("seeall@example.com")
        AppUnderTest.waitFor { "Gastronomia" in texts() }
        // The home row of category 6, found through its adapter's course list.
        val row = views().filterIsInstance<RecyclerView>().first { ((it.adapter as? CourseListAdapter)?.courseList as? CategoryCourseList)?.category?.id == 6 }
        // Scrolls to the last adapter position, which is the see-all card.
        row.scrollToPosition(row.adapter!!.itemCount - 1) // the row's end: its see-all card
        // Calling views() inside the wait lays the window out again, so the scrolled row binds its
        // last card.
        AppUnderTest.waitFor { views(); AppUnderTest.withText(row, "Gastronomia").isNotEmpty() }
        // The card is the direct parent of its "Gastronomia" label.
        val card = AppUnderTest.withText(row, "Gastronomia").single().parent as androidx.cardview.widget.CardView
        assertEquals(android.graphics.Color.parseColor("#E4572E"), card.cardBackgroundColor.defaultColor) // the category's colour
        AppUnderTest.tap(row, "Gastronomia")
        val page = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, page.component!!.className)
        assertEquals(6, page.getIntExtra(CategoryActivity.categoryKey, -1))
        // Opening the category page leaves home's Gastronomia list in place.
        assertTrue(home.homeViewModel.courseLists.any { it is CategoryCourseList && it.category.id == 6 })
    }

    @Test
    fun continueWatchingRowShowsWithoutOpeningThePricingTable() {
        AppUnderTest.signUp("started@example.com")
        // With no body argument the enrolment is sent with "{}".
        call("PUT", "/v2/me/courses/101/enrollment")
        // A "started" tracking event at 30 s gives the user a course in progress.
        call("POST", "/v2/me/courses/101/tracking_events", """{"lesson_id":10111,"event":"started","current_time":30}""")
        val home = launch()
        // Waits for the dark list and its shown pager, the continue-watching row.
        AppUnderTest.waitFor { home.homeViewModel.courseLists.any { it is DarkCourseList } && views().any { it.id == R.id.courses_view_pager && it.isShown } }
        // No activity may have been started while home showed the row.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** Home drawn once on a phone's screen: no text over another, course images with their height. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeIsDrawnWithNoTextOverAnother() {
        start("drawn@example.com")
        // Waits for the last-loaded texts so the screen is complete before it is measured.
        AppUnderTest.waitFor { texts().containsAll(listOf("Negócios", main.getString(R.string.survey_banner_cta))) }
        val shown = views().filter { it.isShown }
        // Each shown, non-blank TextView becomes its rectangle in window coordinates: its location
        // plus its width and height.
        val rects = shown.filter { it is TextView && it.text.isNotBlank() }.map { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // Compares each rectangle only with those after it, so every pair is checked once (10
        // texts give 45 checks); the message names both rectangles.
        rects.forEachIndexed { i, r -> rects.drop(i + 1).forEach { assertFalse("$r $it", Rect.intersects(r, it)) } }
        // Every shown image must have a measured height above 0.
        assertTrue(shown.filterIsInstance<UrlImageView>().all { it.height > 0 })
    }
}
