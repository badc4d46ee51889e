/*
 * Checks home's search and profile entries from app start to the screens they open. Each test
 * signs up a user, starts the app through StartActivity, waits for the entry's label and taps it,
 * then follows the activity that the tap starts. The profile test walks account settings and
 * logout through Robolectric's queue of started activities. The search test feeds the started
 * intent into a SearchActivity that it builds itself, then submits a query. Both tests share the
 * API that AppUnderTest starts once for the class, so each test signs up its own email.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.app.SearchManager
import android.content.Intent
import android.widget.TextView
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.StartActivity
import com.belvarel.edukandroidapp.base.SingleFragmentActivity
import com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesActivity
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.features.discovery.search.CourseResultItem
import com.belvarel.edukandroidapp.features.discovery.search.SearchActivity
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's action bar (HomeFragment's toolbar): its search and profile entries, from the start of the app for a stored user. */
@RunWith(RobolectricTestRunner::class)
class HomeActionBarTest {
    /**
     * The API runs once for the whole class, so server state from one test stays for the next;
     * this is why each test uses a distinct email.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /** Starts the app for a signed-up user and taps [entry] on home's action bar. */
    private fun tapOnHome(email: String, entry: Int): MainNavigationActivity {
        // The stored user makes StartActivity go on to the main navigation instead of the
        // onboarding screens.
        AppUnderTest.signUp(email)
        // The `!!` fails the test at once if StartActivity started nothing.
        val main: MainNavigationActivity = AppUnderTest.next(Robolectric.buildActivity(StartActivity::class.java, Intent()).setup().get())!!
        // Tapping finds the view by its text, so the label must be on screen first; the wait goes
        // on until a TextView with exactly the entry's string is shown.
        AppUnderTest.waitAnimated { AppUnderTest.shown(main).any { it is TextView && it.text.toString() == main.getString(entry) } }
        AppUnderTest.tap(main.window.decorView, main.getString(entry))
        return main
    }

    @Test
    fun profileOpensAccountSettingsAndLogsOutBackToTheWelcomeScreen() {
        // The profile screen is the activity that the profile entry's tap started.
        val profile: SingleFragmentActivity = AppUnderTest.next(tapOnHome("paula@example.com", R.string.home_profile))!!
        // The stored user's email in the profile shows the screen has loaded its data.
        AppUnderTest.waitFor { profile.findViewById<TextView>(R.id.profile_email_text).text.toString() == "paula@example.com" }
        AppUnderTest.tap(profile.window.decorView, profile.getString(R.string.profile_account_settings))
        // nextStartedActivity removes the start it returns from the queue, so the check after
        // logout sees only the welcome screen.
        assertEquals(UpdatePreferencesActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        AppUnderTest.tap(profile.window.decorView, profile.getString(R.string.profile_logout))
        // Logout finishes the profile screen; the check waits for that before reading the next
        // start.
        AppUnderTest.waitFor { profile.isFinishing }
        assertEquals(PresentationActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchListsTheResultsOfAQuery() {
        val main = tapOnHome("sara@example.com", R.string.home_search)
        // Robolectric records starts but does not run them, so the intent that home started is
        // replayed into a SearchActivity built here.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // the query submitted in the search field: the system hands it to the (singleTop, searchable) screen
        search.newIntent(Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "bolos"))
        // Results arrive asynchronously after the query.
        AppUnderTest.waitFor { search.get().searchViewModel.results.isNotEmpty() }
        // Results can hold items other than courses, so only CourseResultItem titles are compared.
        assertEquals(listOf("Bolos de festa"), search.get().searchViewModel.results.filterIsInstance<CourseResultItem>().map { it.course().title })
    }
}
