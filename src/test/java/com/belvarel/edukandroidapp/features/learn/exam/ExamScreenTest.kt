/*
 * Tests lesson exam 800 and course 101's final exam under Robolectric, driving the screen by the
 * text it shows against an API started once for the class. The top-level call and enrolInCourse101
 * set up server state straight over HTTP with the stored access token, so signUp must already have
 * run. enrolInCourse101 is internal because the certificate list test reuses it. takeLessonExam
 * and takeFinalExam click the shown view that carries a string resource's text, then wait on the
 * view model's exam, loading, step and finished fields. Expected texts are built from the same
 * resources and plurals that the screen formats.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.features.learn.exam.ExamViewModel.ExamStep
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Sends method to the API at path with the stored user's token and returns the status code, which
 * is read at the end and so sets the request off.
 */
private fun call(method: String, path: String, body: String = "{}") =
    (URL(AppUnderTest.api.url + path).openConnection() as HttpURLConnection).run {
        // doOutput must be true before outputStream is used; every call writes a body, "{}" by
        // default, even for PUT.
        requestMethod = method; doOutput = true
        setRequestProperty("Authorization", "Token token=" + Application.graph.appState.getAccessToken())
        setRequestProperty("Content-Type", "application/json")
        outputStream.write(body.toByteArray()); responseCode
    }

/** Signs [email] up, enrols in course 101 and completes its [lessons] through the API, as the course page reports them. */
internal fun enrolInCourse101(email: String, vararg lessons: Int = intArrayOf(10111, 10112, 800)) {
    // Signing up stores the access token that call sends.
    AppUnderTest.signUp(email)
    assertEquals(200, call("PUT", "/v2/me/courses/101/enrollment"))
    // Each lesson is reported as completed; the default ids give the progress the final exam
    // requires, and passing fewer, as in the refusal test, keeps the progress under it.
    for (id in lessons) assertEquals(201, call("POST", "/v2/me/courses/101/tracking_events", """{"lesson_id":$id,"event":"completed"}"""))
}

/** Lesson exam 800 and course 101's final exam, opened as the course page opens them, for stored users against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExamScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    private val course = Course(101, "Bolos de festa", _imageUrl = "https://img.example/courses/101.png")

    /**
     * Formats the string resource id with args, the same way the screen builds its texts.
     */
    private fun text(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    /**
     * The plural form is picked by count and formatted with correct and count, so
     * correctAnswers(1, 2) is the two-question form showing 1 and 2.
     */
    private fun correctAnswers(correct: Int, count: Int) =
        RuntimeEnvironment.getApplication().resources.getQuantityString(R.plurals.exam_correct_answers, count, correct, count)

    /** The countdown's texts while it shows 23 hours and 59 minutes. */
    private fun countdown(id: Int) = (0..59).map { text(id, 23, 59, it) }

    private fun click(root: View, text: String) {
        // Android matches TextViews whose text contains the search text, ignoring case, so more
        // than one view can match and the first shown one is clicked.
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        found.first { it.isShown }.performClick()
        // The idle lets the click's posted work run before the caller reads the screen.
        ShadowLooper.idleMainLooper()
    }

    /** Opens lesson exam 800, starts it and picks [picks], one alternative a question, each checked and followed. */
    private fun takeLessonExam(email: String, vararg picks: String): ExamActivity {
        AppUnderTest.signUp(email)
        val screen = AppUnderTest.launch<ExamActivity>(AppIntents.examIntent(RuntimeEnvironment.getApplication(), 800, course))
        // The exam is null until the load lands, and the start screen is not built before that.
        AppUnderTest.waitFor { screen.examViewModel.exam != null }
        val root = screen.window.decorView
        assertEquals(listOf("Exercício de massas", "Bolos de festa", text(R.string.exam_button_start), text(R.string.exam_button_skip)),
            AppUnderTest.texts(root).take(4))
        click(root, text(R.string.exam_button_start))
        for (pick in picks) {
            click(root, pick)
            click(root, text(R.string.exam_question_button_check))
            // Each check moves the step to FEEDBACK, which shows the next button.
            AppUnderTest.waitFor { screen.examViewModel.step == ExamStep.FEEDBACK }
            assertTrue(AppUnderTest.texts(root).contains(text(R.string.exam_response_button_next)))
            click(root, text(R.string.exam_response_button_next))
        }
        // After the last next the exam has moved to its round-up.
        assertEquals(ExamStep.ROUND_UP, screen.examViewModel.step)
        return screen
    }

    @Test
    fun lessonExamShowsQuestionsOneByOneThenTheScore() {
        // One of two answers is right: 50 %, shown as 1 of 2, and that counts as passed.
        val screen = takeLessonExam("ana@example.com", "Claras batidas", "Não")
        assertEquals(listOf(text(R.string.exam_roundup_finished), text(R.string.exam_roundup_results), text(R.string.exam_correctness_format, 50),
            correctAnswers(1, 2)), AppUnderTest.texts(screen.window.decorView).take(4))
        assertTrue(screen.examViewModel.hasPassed())
    }

    @Test
    fun lessonExamUnderTheMinimumScoreFails() {
        // No right answer: 0 of 2, which fails.
        val screen = takeLessonExam("bia@example.com", "Fermento de pão", "Não")
        assertTrue(AppUnderTest.texts(screen.window.decorView).contains(correctAnswers(0, 2)))
        assertFalse(screen.examViewModel.hasPassed())
    }

    private fun open() = AppUnderTest.launch<ExamActivity>(AppIntents.courseExamIntent(RuntimeEnvironment.getApplication(), course))

    /** Opens course 101's final exam, answers [picks] and waits for the round-up or a refusal's dialog. */
    private fun takeFinalExam(vararg picks: String): ExamActivity {
        val screen = open()
        // The final exam first loads whether it may start at all; the start button shows once
        // loading ends.
        AppUnderTest.waitFor { !screen.examViewModel.loading }
        // Measured from the content view, so only the title, the course name and the start button
        // are found.
        val root = screen.findViewById<View>(android.R.id.content) // below the action bar
        assertEquals(listOf(text(R.string.exam_final_title), "Bolos de festa", text(R.string.exam_button_start)), AppUnderTest.texts(root))
        click(root, text(R.string.exam_button_start))
        AppUnderTest.waitFor { screen.examViewModel.exam != null }
        for (pick in picks) { click(root, pick); click(root, text(R.string.exam_final_question_button_next)) }
        // Ends either on the round-up or on the dialog shown when the server refuses the exam.
        AppUnderTest.waitFor { screen.examViewModel.finished || ShadowDialog.getLatestDialog() is AlertDialog }
        return screen
    }

    /**
     * !! throws if the latest dialog has no message view.
     */
    private fun refusal() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Waits until every one of texts is on screen at the same time.
     */
    private fun shown(screen: ExamActivity, vararg texts: String) =
        AppUnderTest.waitFor { AppUnderTest.texts(screen.window.decorView).containsAll(texts.toList()) }

    @Test
    fun passingTheFinalExamOpensTheCertificate() {
        enrolInCourse101("dani@example.com")
        // Both answers are right, so the score is 100 % and the certificate is offered.
        val screen = takeFinalExam("180 °C", "Chocolate e creme de leite")
        shown(screen, text(R.string.exam_correctness_format, 100), text(R.string.exam_final_certificate_available))
        click(screen.window.decorView, text(R.string.exam_final_get_certificate))
        AppUnderTest.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // The peek waits for the start; this read consumes the intent.
        val certificate = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, certificate.action)
        // The certificate is opened as a URL under the API's /certificates/ path.
        assertTrue(certificate.dataString!!.startsWith(AppUnderTest.api.url + "/certificates/"))
    }

    /** A fail shows the score against the minimum and the redo's countdown; Finish closes the exam without sending it again. */
    @Test
    fun aFailedFinalExamIsNotAvailableToRedo() {
        enrolInCourse101("eva@example.com")
        val failed = takeFinalExam("250 °C", "Chocolate e creme de leite")
        // One of two right is 50 %, shown against the minimum of 70 %.
        shown(failed, text(R.string.exam_correctness_format, 50), text(R.string.exam_final_certificate_not_available, 70))
        // Shows a redo countdown; any seconds value at 23 hours 59 minutes matches.
        assertTrue(AppUnderTest.texts(failed.window.decorView).any { it in countdown(R.string.exam_final_redo_available_on) })
        click(failed.window.decorView, text(R.string.exam_final_roundup_finish))
        assertTrue(failed.isFinishing)
        // Finishing the failed exam returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).resultCode)
    }

    /** Reopened before the redo date, the final exam can't start: its button counts the time down. */
    @Test
    fun theFinalExamWaitsForItsDate() {
        enrolInCourse101("fabi@example.com")
        // This first attempt fails, which sets the date of the redo.
        takeFinalExam("250 °C", "Açúcar e água")
        val root = open().window.decorView
        val countdown = countdown(R.string.exam_final_available_on)
        AppUnderTest.waitFor { AppUnderTest.texts(root).any { it in countdown } }
        val first = AppUnderTest.texts(root).first { it in countdown }
        // single throws unless exactly one Button shows the countdown text, and that button must
        // be disabled.
        assertFalse(ArrayList<View>().also { root.findViewsWithText(it, first, View.FIND_VIEWS_WITH_TEXT) }.filterIsInstance<Button>().single().isEnabled)
        // The first text goes away while another countdown text shows, so the countdown is
        // ticking.
        AppUnderTest.waitFor { AppUnderTest.texts(root).let { first !in it && it.any { t -> t in countdown } } }
    }

    @Test
    fun theFinalExamIsRefusedUnderTheCoursesMinimumProgress() {
        // Only two lessons are completed, which leaves the course under the progress the final
        // exam requires.
        enrolInCourse101("gil@example.com", 10111, 10112)
        takeFinalExam("180 °C", "Chocolate e creme de leite")
        assertEquals(text(R.string.exam_error_sending_score_incomplete), refusal())
    }
}
