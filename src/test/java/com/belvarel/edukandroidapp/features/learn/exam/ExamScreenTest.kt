package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.features.learn.exam.ExamViewModel.ExamStep
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Lesson exams, opened as the course page opens them, for a stored user against the API stand-in's seed exam 800. */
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
}
