package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Restriction
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The course page: opened as home or a deep link opens it (AppIntents.courseIntent), for a stored user. */
@RunWith(RobolectricTestRunner::class)
class CourseActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()

        /** The views under [root] showing [text]. */
        fun withText(root: View, text: String): List<View> = when {
            root is TextView && root.text?.toString() == text -> listOf(root)
            root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
            else -> emptyList()
        }

        /** Taps [text] as a finger would: the nearest clickable view around it handles the tap. */
        fun tap(root: View, text: String) {
            var view: View? = withText(root, text).first()
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            view!!.performClick()
        }
    }

    private fun open(courseId: Int, live: Boolean = false): CourseActivity {
        val page = AppUnderTest.launch<CourseActivity>(
            AppIntents.courseIntent(ApplicationProvider.getApplicationContext(), courseId, live))
        AppUnderTest.waitFor { page.courseViewModel.course != null }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame: the pager lays its tabs out
        return page
    }

    @Test
    fun enrolAndPlayALesson() {
        AppUnderTest.signUp()
        val page = open(102)
        val root = page.window.decorView
        assertEquals("Coxinha que vende", page.courseViewModel.course!!.title)
        assertEquals(1, withText(root, "A massa").size)

        page.binding.toolbar.menu.findItem(R.id.enrollment_action).actionView!!.performClick()
        AppUnderTest.waitFor { page.courseViewModel.isUserEnrolled() && !page.courseViewModel.enrollInProgress }
        assertTrue(open(102).courseViewModel.isUserEnrolled())

        tap(root, "A massa")
        AppUnderTest.waitFor { page.casteableVideoViewModel.isPlaying() }
        assertEquals(10211, page.courseViewModel.currentLesson()!!.lessonId)

        // the playback is tracked to the server: the page, reloaded, resumes at the lesson watched
        val vm = page.courseViewModel
        AppUnderTest.waitFor(15) { if (!vm.loading) vm.reload(); vm.course?.enrollment?.lastWatched?.lessonId == 10211 }
    }

    @Test
    fun thePaidCourseStaysLockedUntilASubscriptionGivesAccess() {
        AppUnderTest.signUp("bia@example.com")
        val locked = open(101)
        assertEquals(false, locked.courseViewModel.accessAllowed)
        assertEquals(Restriction.SUBSCRIPTION, locked.courseViewModel.restriction)
        tap(locked.window.decorView, "Pão de ló")
        ShadowLooper.idleMainLooper()
        assertEquals(false, locked.casteableVideoViewModel.isPlaying())

        AppUnderTest.api.grantSubscription("bia@example.com", 1, categoryIds = listOf(6))
        assertTrue(open(101).courseViewModel.accessAllowed)
    }

    @Test
    fun aLiveCourseShowsItsSchedule() {
        AppUnderTest.signUp("caio@example.com")
        val page = open(201, live = true)
        assertTrue(page.courseViewModel.isLiveTransmission() && page.courseViewModel.isExclusiveTransmission())
        assertEquals(page.getString(R.string.course_tab_transmission_schedule), page.binding.tabLayout.getTabAt(0)!!.text)
    }

    @Test
    fun theEnrolmentActionTogglesTheEnrolment() {
        AppUnderTest.signUp("davi@example.com")
        val page = open(102)
        val action = page.binding.toolbar.menu.findItem(R.id.enrollment_action).actionView!!
        for (enrolled in listOf(true, false)) {
            action.performClick()
            AppUnderTest.waitFor { page.courseViewModel.isUserEnrolled() == enrolled && !page.courseViewModel.enrollInProgress }
            assertEquals(enrolled, open(102).courseViewModel.isUserEnrolled())
        }
    }
}
