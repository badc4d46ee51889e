package com.belvarel.edukandroidapp.features.learn.exam

import android.content.Intent
import android.view.View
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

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

    private fun click(root: View, text: String) {
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        found.first { it.isShown }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Opens lesson exam 800, starts it and picks [picks], one alternative a question, each checked and followed. */
    private fun takeLessonExam(email: String, vararg picks: String): ExamActivity {
        AppUnderTest.signUp(email)
        val screen = AppUnderTest.launch<ExamActivity>(AppIntents.examIntent(RuntimeEnvironment.getApplication(), 800, course))
        AppUnderTest.waitFor { screen.examViewModel.exam != null }
        val root = screen.window.decorView
        assertEquals(listOf("Exercício de massas", "Bolos de festa", "Exam button start", "Exam button skip"),
            AppUnderTest.texts(root).take(4))
        click(root, "Exam button start")
        for (pick in picks) {
            click(root, pick)
            click(root, "Exam question button check")
            AppUnderTest.waitFor { screen.examViewModel.step == ExamStep.FEEDBACK }
            assertTrue(AppUnderTest.texts(root).contains("Exam response button next"))
            click(root, "Exam response button next")
        }
        assertEquals(ExamStep.ROUND_UP, screen.examViewModel.step)
        return screen
    }

    @Test
    fun lessonExamShowsQuestionsOneByOneThenTheScore() {
        val screen = takeLessonExam("ana@example.com", "Claras batidas", "Não")
        assertEquals(listOf("Exam roundup finished", "Exam roundup results", "Exam correctness format: 50",
            "Exam correct answers: 1 2"), AppUnderTest.texts(screen.window.decorView).take(4))
        assertTrue(screen.examViewModel.hasPassed())
    }

    @Test
    fun lessonExamUnderTheMinimumScoreFails() {
        val screen = takeLessonExam("bia@example.com", "Fermento de pão", "Não")
        assertTrue(AppUnderTest.texts(screen.window.decorView).contains("Exam correct answers: 0 2"))
        assertFalse(screen.examViewModel.hasPassed())
    }

    private fun open() = AppUnderTest.launch<ExamActivity>(AppIntents.courseExamIntent(RuntimeEnvironment.getApplication(), course))

    /** Enrols [email]'s new user in course 101 through the API, opens its final exam and answers [picks]. */
    private fun takeFinalExam(email: String, vararg picks: String): ExamActivity {
        AppUnderTest.signUp(email)
        (URL(AppUnderTest.api.url + "/v2/me/courses/101/enrollment").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true
            setRequestProperty("Authorization", "Token token=" + Application.graph.appState.getAccessToken())
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("{}".toByteArray()); assertEquals(200, responseCode)
        }
        val screen = open()
        AppUnderTest.waitFor { !screen.examViewModel.loading }
        val root = screen.window.decorView
        assertEquals(listOf("Exam final title", "Bolos de festa", "Exam button start"), AppUnderTest.texts(root))
        click(root, "Exam button start")
        AppUnderTest.waitFor { screen.examViewModel.exam != null }
        for (pick in picks) { click(root, pick); click(root, "Exam final question button next") }
        AppUnderTest.waitFor { shadowOf(screen).peekNextStartedActivity() != null || screen.isFinishing }
        return screen
    }

    @Test
    fun passingTheFinalExamOpensTheCertificate() {
        val screen = takeFinalExam("dani@example.com", "180 °C", "Chocolate e creme de leite")
        val certificate = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, certificate.action)
        assertTrue(certificate.dataString!!.startsWith(AppUnderTest.api.url + "/certificates/"))
    }

    @Test
    fun failingTheFinalExamEndsInTheGenericError() {
        val failed = takeFinalExam("eva@example.com", "250 °C", "Chocolate e creme de leite")
        assertTrue(failed.isFinishing)
        assertEquals(failed.getString(R.string.error_message_generic), ShadowToast.getTextOfLatestToast())
    }
}
