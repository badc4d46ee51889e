/*
 * Each test launches StartActivity through Robolectric and checks which screen it starts next;
 * signing up first changes that screen, and one API stub serves the whole class.
 */
package com.belvarel.edukandroidapp

import android.content.Intent
import android.net.Uri
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationActivity
import org.junit.AfterClass
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start job: the manifest's Application builds the graph, then the launcher StartActivity picks the first screen. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    companion object {
        /**
         * Static so it runs once, before Robolectric creates the Application that reads
         * eduk.api.url.
         */
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /**
     * Fails unless StartActivity finishes itself during setup; returns the intent it started, or
     * null if it started none.
     */
    private fun start(intent: Intent = Intent()): Intent {
        val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun newUserLandsOnTheWelcomeScreen() {
        assertEquals(PresentationActivity::class.java.name, start().component!!.className)
    }

    @Test
    fun storedUserLandsOnTheHomeTab() {
        AppUnderTest.signUp()
        assertEquals(MainNavigationActivity::class.java.name, start().component!!.className)
    }

    @Test
    fun pushPayloadUriOpensItsLink() {
        // The "uri" extra comes back as a VIEW intent whose data is that same URI.
        val opened = start(Intent().putExtra("uri", "academyapp://course/7"))
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("academyapp://course/7"), opened.data)
    }

    @Test
    fun abTestsFetchedAtStartAreStoredForTheChecksThatReadThem() {
        AppUnderTest.signUp("bia@example.com")
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        fun check(rule: () -> Single<Boolean>) = rule().subscribeOn(Schedulers.io()).blockingGet()
        // Repeats the clearAbTests check, idling the main looper between tries, until it reports
        // true; after that, isAvailable must report false.
        AppUnderTest.waitFor { check(activity.abTestService::clearAbTests) }
        assertFalse(check(activity.abTestService::isAvailable))
    }
}
