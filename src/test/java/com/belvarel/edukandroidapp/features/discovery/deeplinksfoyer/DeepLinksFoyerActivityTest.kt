/*
 * Tests how DeepLinksFoyerActivity routes VIEW links. follow first checks that the package manager
 * resolves the link to that activity. It then builds the activity with the link intent, requires
 * it to have finished during setup, and collects every intent it started. The tests compare the
 * started screens' class names and extras: course links open CourseActivity over home with a live
 * flag, a reprise link opens a SingleFragmentActivity over home, and links no handler accepts open
 * home alone.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.base.SingleFragmentActivity
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep links: a VIEW link the manifest routes to DeepLinksFoyerActivity opens what its handler chain says. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksFoyerActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    private val home = MainNavigationActivity::class.java.name
    private val course = CourseActivity::class.java.name

    /** Resolves [link] through the manifest and starts the screen it names; returns it and what it started, last first. */
    private fun follow(link: String): Pair<DeepLinksFoyerActivity, List<Intent>> {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // With flags 0, resolveActivity picks the activity the manifest's filters give this link;
        // the !! fails when none accepts it.
        val target = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager.resolveActivity(view, 0)!!
        assertEquals(DeepLinksFoyerActivity::class.java.name, target.activityInfo.name)
        // setup takes the activity through create, start and resume, so the routing runs before
        // the next line.
        val activity = Robolectric.buildActivity(DeepLinksFoyerActivity::class.java, view).setup().get()
        // The activity only routes: it must have finished by the end of setup.
        assertTrue(activity.isFinishing)
        // generateSequence stops at the first null from nextStartedActivity, so the list holds
        // every started intent.
        return activity to generateSequence { shadowOf(activity).nextStartedActivity }.toList()
    }

    private fun screens(link: String) = follow(link).second.map { it.component!!.className }

    @Test
    fun appCourseLinkOpensTheCourseOverHomeAndStoresItsUtm() {
        // A signed-up user, so opening a course over home does not depend on logging in first.
        AppUnderTest.signUp()
        val (activity, started) = follow("academyapp://course/42-kotlin?utm_source=news&utm_campaign=dez")
        assertEquals(listOf(course, home), started.map { it.component!!.className })
        // Id 42 comes from the number before the slug in "42-kotlin".
        assertEquals(42, started[0].getIntExtra(CourseActivity.courseIdKey, 0))
        assertEquals(false, started[0].getBooleanExtra(CourseActivity.isTransmissionKey, true))
        // The course screen is told it was reached by a deep link.
        assertEquals(true, started[0].getBooleanExtra(CourseActivity.isDeepLinkRedirectKey, false))
        // The attribution service keeps the link's utm_source and utm_campaign, which load() reads
        // back.
        val stored = activity.attributionService.load()!!
        assertEquals("news" to "dez", stored.utmSource to stored.utmCampaign)
    }

    @Test
    fun liveAndWebLinksOpenTheCourseAsTransmissionOrNot() {
        for ((link, live) in listOf(
            "academyapp://live/9" to true,
            "https://academy.example/cursos/12-fotografia" to false,
            "http://site.academy.example/ao-vivo/13" to true,
            "https://learn.academy.example/courses/14" to false,
            "https://learn.academy.example/live/15" to true
        )) {
            val started = follow(link).second
            // The link is passed as the assertion message, so a failure names its case.
            assertEquals(link, listOf(course, home), started.map { it.component!!.className })
            // The default !live makes a missing extra fail in both the live and non-live cases.
            assertEquals(link, live, started[0].getBooleanExtra(CourseActivity.isTransmissionKey, !live))
            assertEquals(link, link.filter(Char::isDigit).take(2).toInt(), started[0].getIntExtra(CourseActivity.courseIdKey, 0))
        }
    }

    @Test
    fun repriseLinkOpensTheRecordedLivesOverHome() {
        // No sign-up is needed for the reprise link.
        val started = follow("https://preview.academy.example/reprises").second
        assertEquals(listOf(SingleFragmentActivity::class.java.name, home), started.map { it.component!!.className })
        // The screen receives the "ScheduleFragment.Reprises" extra set to true.
        assertEquals(true, started[0].getBooleanExtra("ScheduleFragment.Reprises", false))
    }

    @Test
    fun invalidLinksOpenHome() {
        // A course path whose id is not a number opens only home.
        assertEquals(listOf(home), screens("academyapp://course/kotlin"))
        // A web path that no handler accepts also opens only home.
        assertEquals(listOf(home), screens("https://academy.example/sobre"))
        // single() fails unless exactly one intent was started.
        val invalidLive = follow("https://academy.example/ao-vivo/amanha").second.single()
        // A live link without a numeric id asks home to select tab 1; the default 0 makes a
        // missing extra fail.
        assertEquals(1, invalidLive.getIntExtra("MainNavigationActivity.SelectedTab", 0))
    }
}
