/*
 * Opens CourseActivity through Robolectric with AppIntents.courseIntent, waits for its course to
 * load, then checks enrolment, locks, live schedules, tabs, certificates and exams against the API
 * that AppUnderTest runs for the class. Subscriptions are granted on the server and loaded into
 * the stored user before a fresh page is opened, so a changed state is always checked on a new
 * page. Exams run by launching the ExamActivity the page started for a result and tapping through
 * it. The exam's result code is then handed back while the page's controller is paused and
 * resumed.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.AppUnderTest.tap
import com.belvarel.edukandroidapp.AppUnderTest.withText
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Restriction
import com.belvarel.edukandroidapp.features.learn.exam.ExamActivity
import com.belvarel.edukandroidapp.features.learn.exam.enrolInCourse101
import com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTableActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
    }

    /**
     * Drops the controller; use pageController when the page must later be paused or resumed.
     */
    private fun open(courseId: Int, live: Boolean = false): CourseActivity = pageController(courseId, live).get()

    /** The course page, with its controller (the page pauses while an exam runs), once its course has loaded. */
    private fun pageController(courseId: Int, live: Boolean = false): ActivityController<CourseActivity> {
        // setup() takes the page through create, start and resume before the course load is
        // awaited.
        val controller = Robolectric.buildActivity(CourseActivity::class.java,
            AppIntents.courseIntent(ApplicationProvider.getApplicationContext(), courseId, live)).setup()
        AppUnderTest.waitFor { controller.get().courseViewModel.course != null }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame: the pager lays its tabs out
        return controller
    }

    @Test
    fun enrolAndPlayALesson() {
        AppUnderTest.signUp()
        val page = open(102)
        val root = page.window.decorView
        assertEquals("Coxinha que vende", page.courseViewModel.course!!.title)
        // The lesson row appears exactly once in the page's views.
        assertEquals(1, withText(root, "A massa").size)

        // Enrols through the toolbar's enrolment action view, as a user would tap it.
        page.binding.toolbar.menu.findItem(R.id.enrollment_action).actionView!!.performClick()
        AppUnderTest.waitFor { page.courseViewModel.isUserEnrolled() && !page.courseViewModel.enrollInProgress }
        // A new page reads the enrolment from the server, so this checks that it was stored and
        // not only shown.
        assertTrue(open(102).courseViewModel.isUserEnrolled())

        tap(root, "A massa")
        AppUnderTest.waitFor { page.casteableVideoViewModel.isPlaying() }
        // The tapped lesson "A massa" is lesson 10211 of course 102.
        assertEquals(10211, page.courseViewModel.currentLesson()!!.lessonId)

        // the playback is tracked to the server: the page, reloaded, resumes at the lesson watched
        val vm = page.courseViewModel
        // Reloads only when no load is running, and repeats until the server reports 10211 as the
        // last lesson watched.
        AppUnderTest.waitFor(15) { if (!vm.loading) vm.reload(); vm.course?.enrollment?.lastWatched?.lessonId == 10211 }
    }

    @Test
    fun thePaidCourseStaysLockedUntilASubscriptionGivesAccess() {
        AppUnderTest.signUp("bia@example.com")
        val locked = open(101)
        // Comparing with false makes a null value fail too.
        assertEquals(false, locked.courseViewModel.accessAllowed)
        assertEquals(Restriction.SUBSCRIPTION, locked.courseViewModel.restriction)
        tap(locked.window.decorView, "Pão de ló")
        // Runs the main looper so any playback the tap started would have begun before it is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(false, locked.casteableVideoViewModel.isPlaying())

        AppUnderTest.api.grantSubscription("bia@example.com", 1, categoryIds = listOf(6))
        // A new page picks up the subscription to category 6, which unlocks course 101.
        assertTrue(open(101).courseViewModel.accessAllowed)
    }

    @Test
    fun aLiveCourseShowsItsSchedule() {
        AppUnderTest.signUp("caio@example.com")
        val page = open(201, live = true)
        assertTrue(page.courseViewModel.isLiveTransmission() && page.courseViewModel.isExclusiveTransmission())
        // For a live course the first tab is the transmission schedule.
        assertEquals(page.getString(R.string.course_tab_transmission_schedule), page.binding.tabLayout.getTabAt(0)!!.text)
    }

    @Test
    fun theEnrolmentActionTogglesTheEnrolment() {
        AppUnderTest.signUp("davi@example.com")
        val page = open(102)
        val action = page.binding.toolbar.menu.findItem(R.id.enrollment_action).actionView!!
        // The first click enrols and the second leaves; after each, a new page must agree with the
        // server.
        for (enrolled in listOf(true, false)) {
            action.performClick()
            AppUnderTest.waitFor { page.courseViewModel.isUserEnrolled() == enrolled && !page.courseViewModel.enrollInProgress }
            assertEquals(enrolled, open(102).courseViewModel.isUserEnrolled())
        }
    }

    private fun grant(email: String, categoryId: Int) {
        AppUnderTest.api.grantSubscription(email, 1, categoryIds = listOf(categoryId))
        // The stored user is reloaded on the io scheduler and blocked on, so the next page already
        // sees the subscription.
        Application.graph.storage.loadCurrentUser().subscribeOn(Schedulers.io()).blockingFirst()
    }

    /** Taps the lesson's thumbnail (the row itself is only clickable when the lessons are unlocked); the dialog shown. */
    private fun tapThumbnail(page: CourseActivity, lesson: String): AlertDialog {
        (withText(page.window.decorView, lesson).first().parent as ViewGroup).getChildAt(0).performClick()
        // The lock dialog is the latest one shown.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Scrolls the lesson list, as a finger would, until a row shows [text]: the list makes only the rows on the screen. */
    private fun scrollTo(page: CourseActivity, text: String): View {
        val list = page.findViewById<RecyclerView>(R.id.lesson_list_recycler_view)
        // Checks the visible rows before each scroll, so at most one scroll per item is made; if
        // the text never shows, the final first() throws.
        for (position in 0 until list.adapter!!.itemCount) {
            withText(list, text).firstOrNull()?.let { return it }
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
        }
        return withText(list, text).first()
    }

    /**
     * The !! throws when the dialog has no standard message view.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aLockedLessonOffersASubscriptionOrTellsASubscriberItIsNotInThePlan() {
        AppUnderTest.signUp("eva@example.com")
        val page = open(101)
        val offer = tapThumbnail(page, "Pão de ló")
        // A user without a subscription is offered the trial.
        assertEquals(page.getString(R.string.subscription_message_trial_value), offer.message())
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(PricingTableActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // Category 11 is not course 101's category (6), so the lock changes from subscription to
        // category.
        grant("eva@example.com", 11)
        val other = open(101)
        assertEquals(Restriction.CATEGORY, other.courseViewModel.restriction)
        assertEquals(other.getString(R.string.course_message_error_not_available), tapThumbnail(other, "Pão de ló").message())
    }

    @Test
    fun anEndedTrialNoLongerOpensLockedLessonsAndOffersASubscription() {
        AppUnderTest.signUp("tito@example.com")
        // A trial of category 6 that ended one day ago, loaded into the stored user before the
        // page opens.
        AppUnderTest.api.grantSubscription("tito@example.com", 1, trial = true, categoryIds = listOf(6), days = -1)
        Application.graph.storage.loadCurrentUser().subscribeOn(Schedulers.io()).blockingFirst()
        val page = open(101)
        assertEquals(Restriction.SUBSCRIPTION, page.courseViewModel.restriction)
        // With the trial used up, the lock offers a paid subscription instead of the trial.
        assertEquals(page.getString(R.string.subscription_message_subscription_value), tapThumbnail(page, "Pão de ló").message())
    }

    @Test
    fun theAboutAndMaterialTabsShowTheCourseTheMaterialOpensAndShareOffersAChooser() {
        AppUnderTest.signUp("fabio@example.com")
        grant("fabio@example.com", 6)
        val page = open(101)
        val root = page.window.decorView
        assertTrue(AppUnderTest.texts(root).containsAll(listOf("Massas, recheios e coberturas.", "Ana Duarte")))
        tap(root, "Receitas de massas")
        val material = shadowOf(page).nextStartedActivity
        // Comparing a pair checks the action and the material's address in one assertion.
        assertEquals(Intent.ACTION_VIEW to "https://cdn.example/courses/101/receitas.pdf", material.action to material.dataString)

        // Calls the menu handler directly, as a tap on the share item would.
        page.onOptionsItemSelected(page.binding.toolbar.menu.findItem(R.id.share_action))
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The text to share is in the intent wrapped inside the chooser; the !! fails if either is
        // missing.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Bolos de festa") && text.contains("/101?utm_source=android-share"))
    }

    @Test
    fun theEmptyMaterialTabOffersASubscriptionOrLetsASubscriberBeNotified() {
        AppUnderTest.signUp("jonas@example.com")
        val page = open(102) // no material yet
        // The label exists more than once, so the first shown copy is tapped.
        tap(withText(page.window.decorView, "Começar teste grátis").first { it.isShown })
        assertEquals(PricingTableActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        grant("jonas@example.com", 6)
        val root = open(102).window.decorView
        tap(withText(root, "Avise-me").first { it.isShown })
        // Tapping hides the button once the server has stored the request.
        AppUnderTest.waitFor { withText(root, "Avise-me").none { it.isShown } }
        val vm = open(102).courseViewModel // the server keeps it on the enrolment, without enrolling the user
        assertTrue(vm.course!!.enrollment!!.subscribedToAdditionalContent && !vm.isUserEnrolled())
    }

    @Test
    fun anExclusiveLiveCourseAsksANonSubscriberToSubscribeLetsASubscriberEnrolAndListsRelatedCourses() {
        AppUnderTest.signUp("gil@example.com")
        val page = open(201, live = true)
        // A non-subscriber sees the exclusive banner instead of the action button.
        assertTrue(page.courseViewModel.showExclusiveBanner && !page.courseViewModel.showAction)
        AppUnderTest.waitFor { "Comércio eletrônico" in AppUnderTest.texts(page.window.decorView) }
        tap(page.window.decorView, "Comércio eletrônico")
        // A related course opens its own page, 202.
        assertEquals(202, shadowOf(page).nextStartedActivity.getIntExtra(CourseActivity.courseIdKey, 0))

        grant("gil@example.com", 6) // a subscriber, though not of this course's category
        val vm = open(201, live = true).courseViewModel
        // Once subscribed, the banner gives way to the action button, which enrols.
        assertTrue(!vm.showExclusiveBanner && vm.showAction)
        vm.onActionButtonClicked()
        AppUnderTest.waitFor { vm.isUserEnrolled() && !vm.enrollInProgress }
        assertTrue(open(201, live = true).courseViewModel.isUserEnrolled())
    }

    @Test
    fun aComingLiveCourseCountsDownToItsTransmission() {
        AppUnderTest.signUp("hugo@example.com")
        val page = open(202, live = true)
        assertTrue(page.courseViewModel.showReminder)
        // Truncated to whole hours until the nearest start.
        val hoursLeft = TimeUnit.MILLISECONDS.toHours(page.courseViewModel.getNearestStartTimeMillis() - System.currentTimeMillis())
        val shown = page.enrollmentBinding!!.courseInterestCountdown.text.toString()
        // Expects H:MM:SS, for example "26:59:58" with hoursLeft 26; the hour may differ by 1,
        // since the time read and the time drawn can sit on either side of an hour.
        assertTrue(shown, Regex("\\d+:\\d\\d:\\d\\d").matches(shown) && Math.abs(shown.substringBefore(":").toLong() - hoursLeft) <= 1)
    }

    @Test
    fun aLessonWatchedToTheEndUnlocksTheCertificateWhichOpens() {
        AppUnderTest.signUp("iris@example.com")
        val page = open(102)
        val vm = page.courseViewModel
        vm.onActionButtonClicked()
        AppUnderTest.waitFor { vm.isUserEnrolled() && !vm.enrollInProgress }
        tap(page.window.decorView, "A massa")
        AppUnderTest.waitFor { page.casteableVideoViewModel.isPlaying() }
        page.casteableVideoViewModel.onPlaybackCompleted() // what the video view's completion listener calls at the end
        val unlocked = ShadowDialog.getLatestDialog() as AlertDialog
        // The unlocked message is formatted with a progress of 100.
        assertEquals(page.getString(R.string.course_certificate_unlocked_message, 100L), unlocked.message())

        AppUnderTest.waitFor(15) { if (!vm.loading) vm.reload(); vm.isCertificateAvailable() } // the server has it completed
        // The certificate is requested only once the server reports it available.
        unlocked.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppUnderTest.waitFor { shadowOf(page).peekNextStartedActivity() != null }
        val certificate = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, certificate.action)
        // The opened address ends with the course id, 102.
        assertTrue(certificate.dataString!!.endsWith("/102.pdf"))
        assertFalse(ShadowDialog.getShownDialogs().any { it is android.app.ProgressDialog && it.isShowing }) // "loading certificate" ends with it
        val done = open(102).window.decorView // the course shows the certificate's status
        assertEquals(1, withText(done, page.getString(R.string.course_certificate_available)).size)
    }

    /** The page of a subscriber to course 101's category, with its controller. */
    private fun page101(email: String): ActivityController<CourseActivity> = grant(email, 6).let { pageController(101) }

    /** Runs the exam the page started, tapping [taps] (texts or string ids) one after another as each shows, and hands its result back. */
    private fun takeExam(controller: ActivityController<CourseActivity>, vararg taps: Any) {
        // Takes the exam intent the page started for a result, then pauses the page as the exam
        // covers it.
        val started = shadowOf(controller.get()).nextStartedActivityForResult.intent
        controller.pause()
        val exam = AppUnderTest.launch<ExamActivity>(started)
        // Int taps are string ids resolved in the exam, others are texts as given.
        for (text in taps.map { if (it is Int) exam.getString(it) else it }) {
            // Waits through animations until a shown TextView has the text, then clicks the first
            // match.
            AppUnderTest.waitAnimated { AppUnderTest.views(exam.window.decorView).any { it is TextView && it.text.toString() == text && it.isShown } }
            AppUnderTest.views(exam.window.decorView).first { it is TextView && it.text.toString() == text && it.isShown }.performClick()
        }
        // The last tap must finish the exam.
        assertTrue(exam.isFinishing)
        // Hands the exam's result code back under the same intent, resumes the page and runs the
        // looper so it can react.
        shadowOf(controller.get()).receiveResult(started, shadowOf(exam).resultCode, null)
        controller.resume()
        ShadowLooper.idleMainLooper()
    }

    /** Lesson exam 800 passed from the page completes course 101 (its row, 100 %), which is no final-exam pass. */
    @Test
    fun passingTheLessonExamCompletesTheCourse() {
        enrolInCourse101("joana@example.com", 10111, 10112)
        val controller = page101("joana@example.com")
        val vm = controller.get().courseViewModel
        // The two lessons watched at enrolment give progress 67.
        assertEquals(67L, vm.progress)
        tap(scrollTo(controller.get(), "Exercício de massas"))
        takeExam(controller, R.string.exam_button_start, "Claras batidas", R.string.exam_question_button_check, R.string.exam_response_button_next,
            "Sim, na geladeira", R.string.exam_question_button_check, R.string.exam_response_button_next, R.string.exam_roundup_finish)
        // After the exam, a finished load must show progress 100.
        AppUnderTest.waitFor { !vm.loading && vm.progress == 100L }
        assertTrue(vm.isFinalExamAvailable())
        val info = controller.get().getString(R.string.course_certificate_final_exam_info_description, 70)
        // The info dialog about the final exam, formatted with 70, must not have been shown.
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog && it.message() == info })
    }

    /** The final exam passed from the certificate row: its Finish comes back to the page, whose row is redrawn as unlocked. */
    @Test
    fun passingTheFinalExamRedrawsTheCertificateRow() {
        enrolInCourse101("kaio@example.com")
        val controller = page101("kaio@example.com")
        val page = controller.get()
        // The row of the pending final exam, found by scrolling the lesson list.
        tap(scrollTo(page, page.getString(R.string.course_certificate_final_exam_pending_main_text, "Bolos de festa")))
        takeExam(controller, R.string.exam_button_start, "180 °C", R.string.exam_final_question_button_next,
            "Chocolate e creme de leite", R.string.exam_final_question_button_next, R.string.exam_final_roundup_finish)
        // Waits for the page's reload to show the certificate as available.
        AppUnderTest.waitFor { !page.courseViewModel.loading && page.courseViewModel.isCertificateAvailable() }
        val unlocked = page.getString(R.string.course_certificate_unlocked_main_text)
        // The unlocked text must be among the page's shown views.
        assertTrue(AppUnderTest.shown(page).any { it is TextView && it.text.toString() == unlocked })
    }

    /** The header shows the authors and the course's length; the certificate row says "failed" for no course never attempted. */
    @Test
    fun theHeaderShowsTheLengthAndAnUnattemptedCertificateIsNotFailed() {
        AppUnderTest.signUp("lara@example.com")
        val first = open(101)
        // The header line is formatted with the authors and 19.
        assertEquals(1, withText(first.window.decorView, first.getString(R.string.course_authors_duration_format, "Ana Duarte", 19)).size)
        val pending = first.getString(R.string.course_certificate_final_exam_pending_main_text, "Bolos de festa")
        scrollTo(first, pending)
        assertEquals(1, withText(first.window.decorView, pending).size)
        val page = open(102)
        // Before any attempt at course 102 the certificate row never shows the failed text.
        assertEquals(0, withText(page.window.decorView, page.getString(R.string.course_certificate_final_exam_failed_main_text)).size)
        val vm = page.courseViewModel
        vm.onActionButtonClicked()
        AppUnderTest.waitFor { vm.isUserEnrolled() && !vm.enrollInProgress }
        tap(page.window.decorView, "A massa")
        AppUnderTest.waitFor { page.casteableVideoViewModel.isPlaying() }
        page.casteableVideoViewModel.onPlaybackCompleted()
        AppUnderTest.waitFor(15) { if (!vm.loading) vm.reload(); vm.isCertificateAvailable() }
        // A new page shows the certificate row as unlocked once the lesson has been watched to its
        // end.
        assertEquals(1, withText(open(102).window.decorView, page.getString(R.string.course_certificate_unlocked_main_text)).size)
    }
}
