/*
 * Drives the entrepreneur survey end to end under Robolectric against an API that is started once
 * for the class: sign up, open the greeting, start the form, answer its five pages, then check the
 * profile screen, the score screen and the way back home. The helpers find views by their exact
 * shown text through AppUnderTest.shown. waitFor idles the main looper in 400 ms steps, so io
 * results and the form's delayed page changes land before any assertion reads the screen.
 * formIntent has to run before anything reads the stored user, because it signs that user up.
 * Tests that stop the API restart it in a finally block, so the later tests in the class can still
 * reach it.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.AppUnderTest.shown
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.features.discovery.home.HomeFragment
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.formengine.form.FormActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** The entrepreneur survey as the home card opens it: greeting, the form engine's pages, the profile and score. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    /**
     * The API's lifetime spans every test in the class, so user emails differ per test to keep
     * each one's server state apart.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()

        /**
         * Index i is the question of page i+1; answer waits on QUESTIONS[i] for its i-th pick, so
         * this order must match the form's page order.
         */
        val QUESTIONS = listOf("Você já vende o que produz?", "Você separa as contas da casa e do negócio?",
            "Onde você divulga o seu negócio?", "Quanto você fatura por mês?", "Qual é o ramo do seu negócio?")
    }


    /**
     * Buttons and EditTexts extend TextView, so they match too; the match is exact, not a
     * substring.
     */
    private fun shows(a: Activity, text: String) = shown(a).any { it is TextView && it.text.toString() == text }
    /**
     * first throws NoSuchElementException when no shown view carries the text, which makes a
     * missing label fail the test right there.
     */
    private fun click(a: Activity, text: String) = shown(a).first { it is TextView && it.text.toString() == text }.performClick()
    /**
     * Takes the first shown EditText only, which on page 5 is the field that the "Outro" branch
     * shows.
     */
    private fun type(a: Activity, text: String) = (shown(a).first { it is EditText } as EditText).setText(text)
    /**
     * first throws when the spinner has no such item. Idling the main looper afterwards lets the
     * selection's posted callback run before nextShown is read.
     */
    private fun choose(a: Activity, text: String) = (shown(a).first { it is Spinner } as Spinner)
        .let { s -> s.setSelection((0 until s.count).first { s.getItemAtPosition(it) == text }); ShadowLooper.idleMainLooper() }
    /**
     * isShown is false whenever the button or any of its ancestors is hidden.
     */
    private fun nextShown(form: Activity) = form.findViewById<View>(R.id.nextQuestionButton).isShown

    /** Lets io work post back and the form's delayed page change (350 ms) run, until [text] shows. */
    private fun waitFor(a: Activity, text: String) =
        AppUnderTest.waitFor { ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); shows(a, text) }

    /** A new user opens the greeting (the home card's intent) and starts the survey. */
    private fun openForm(email: String): FormActivity = AppUnderTest.launch(formIntent(email))

    /** The form's intent, as the greeting starts it for a new user. */
    private fun formIntent(email: String): Intent {
        // The user must be stored before the next line, whose getStoredUser()!! would throw
        // otherwise.
        AppUnderTest.signUp(email)
        val greeting = AppUnderTest.launch<GreetingActivity>(AppIntents.greetingIntent(RuntimeEnvironment.getApplication(),
            Application.graph.appState.getStoredUser()!!))
        // The greeting shows exactly these two texts, whatever email was signed up.
        assertEquals(listOf("Olá, Ana!", "Começar"), AppUnderTest.texts(greeting.window.decorView))
        click(greeting, "Começar")
        // Returns the intent without launching it, so a test can build the form through an
        // activity controller and later pause it; reading it also removes it from the shadow's
        // queue.
        return shadowOf(greeting).nextStartedActivity
    }

    /** Answers pages in order (ticks joined by "+", page 4 typed, page 5 chosen); next shows only once answered. */
    private fun answer(form: FormActivity, vararg picks: String) = picks.forEachIndexed { i, pick ->
        waitFor(form, QUESTIONS[i])
        // Progress grows by 20 a page: page 1 shows 20 and page 5 shows 100.
        assertEquals(20 * (i + 1), form.findViewById<ProgressBar>(R.id.formProgress).progress)
        // On arrival no answer is given yet, so the next button must be hidden.
        assertFalse(nextShown(form))
        // Page 4 (index 3) is typed and page 5 is chosen; any other pick is split on "+" and each
        // part is tapped, so "Redes sociais+Boca a boca" ticks two boxes.
        when (i) { 3 -> type(form, pick); 4 -> choose(form, pick); else -> pick.split("+").forEach { click(form, it) } }
        click(form, "Próxima")
    }

    private fun profile(form: FormActivity, title: String): SurveyResultProfileActivity {
        // peekNextStartedActivity leaves the intent queued, so AppUnderTest.next on the following
        // line can still read it.
        AppUnderTest.waitFor { ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); shadowOf(form).peekNextStartedActivity() != null }
        return AppUnderTest.next<SurveyResultProfileActivity>(form)!!.also { waitFor(it, title) }
    }

    @Test
    fun greetingThenOnePageAQuestionWithProgressThenTheAnswersAreSent() {
        val form = openForm("form@example.com")
        waitFor(form, QUESTIONS[0]) // the survey is open: the home card's check (isSessionValid) now says to hide it
        // blockingFirst holds the test until the session check, run on the io scheduler, emits its
        // first value.
        assertTrue(Application.graph.storage.isSessionValid().subscribeOn(Schedulers.io()).blockingFirst())
        answer(form, "Sim, todo mês", "Não", "Redes sociais", "5000", "Comércio")
        // the server's profile of these answers: 5 of 9 points
        assertEquals(listOf("Batalhador", "Você faz acontecer", "Você não foge do trabalho e coloca as ideias em prática. " +
            "Planejar ajuda a ir mais longe.", "Próxima"), AppUnderTest.texts(profile(form, "Batalhador").window.decorView))
    }

    @Test
    fun profileThenScorePerAreaThenHome() {
        val form = openForm("score@example.com")
        answer(form, "Sim, todo mês", "Sim", "Redes sociais+Boca a boca", "12000", "Serviços")
        val profile = profile(form, "Desbravador")
        click(profile, "Próxima")
        val score = AppUnderTest.next<SurveyResultScoreActivity>(profile)!!
        // The score screen shows the score, the two areas and the button, in that order.
        assertEquals(listOf("9", "Clientes", "Planejamento", "Próxima"), AppUnderTest.texts(score.window.decorView))
        click(score, "Próxima")
        // Reading nextStartedActivity takes the intent off the queue.
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(score).nextStartedActivity.component!!.className)
        val home = AppUnderTest.next<MainNavigationActivity>(score)!!
        // Home has loaded once its first fragment is a HomeFragment.
        AppUnderTest.waitFor { home.supportFragmentManager.fragments.firstOrNull() is HomeFragment }
    }

    @Test
    fun noProfileBeforeAnswersThenNoAnswersMakeADreamer() {
        AppUnderTest.signUp("dreamer@example.com")
        // Opens the profile for a freshly signed-up user who has answered nothing yet.
        val early = AppUnderTest.launch<SurveyResultProfileActivity>(AppIntents.formFinishedIntent(RuntimeEnvironment.getApplication(), 1, "Ana"))
        AppUnderTest.waitFor { early.isFinishing } // the server has no profile yet: generic error
        assertEquals(early.getString(R.string.error_message_generic), ShadowToast.getTextOfLatestToast())
        val form = openForm("dreamer2@example.com")
        // The answers the server profiles as a dreamer; the user is a new one because this test's
        // first user already holds the error case.
        answer(form, "Ainda não", "Não", "Ainda não divulgo", "0", "Comércio")
        profile(form, "Sonhador")
    }

    @Test
    fun nextShowsOnlyWhileAnAnswerIsGiven() {
        val form = openForm("required@example.com")
        answer(form, "Sim, todo mês", "Sim")
        waitFor(form, QUESTIONS[2])
        // A second tap on the same box unticks it and hides next again; a third tap ticks it back
        // before moving on.
        click(form, "Boca a boca"); assertTrue(nextShown(form))
        click(form, "Boca a boca"); assertFalse(nextShown(form))
        click(form, "Boca a boca"); click(form, "Próxima")
        waitFor(form, QUESTIONS[3])
        type(form, "10"); assertTrue(nextShown(form))
        // Clearing the text counts as no answer.
        type(form, ""); assertFalse(nextShown(form))
        type(form, "10"); click(form, "Próxima")
        waitFor(form, QUESTIONS[4])
        choose(form, "Outro"); assertFalse(nextShown(form)) // the other branch needs its text
        type(form, "Artesanato"); assertTrue(nextShown(form))
    }

    @Test
    fun aGivenAnswerKeepsNextAfterThePhonePausesTheForm() {
        // Built through a controller rather than AppUnderTest.launch, so that pause and resume can
        // be driven.
        val shown = Robolectric.buildActivity(FormActivity::class.java, formIntent("pause@example.com")).setup()
        waitFor(shown.get(), QUESTIONS[0])
        click(shown.get(), "Sim, todo mês")
        shown.pause().resume()
        // The idle lets any work posted during resume run before the button is checked.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(nextShown(shown.get()))
    }

    @Test
    fun theProfileLoadsAgainAfterAPauseAndAfterARetry() {
        val form = openForm("again@example.com")
        answer(form, "Sim, todo mês", "Não", "Redes sociais", "5000", "Comércio")
        // The same wait as profile, but the intent is consumed here so the profile can be built
        // through controllers.
        AppUnderTest.waitFor { ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); shadowOf(form).peekNextStartedActivity() != null }
        val intent = shadowOf(form).nextStartedActivity
        // A controller is needed so the screen can be paused and resumed.
        val shown = Robolectric.buildActivity(SurveyResultProfileActivity::class.java, intent).setup()
        waitFor(shown.get(), "Batalhador")
        shown.pause().resume() // back from the score screen
        // After the resume the profile reloads, so the test waits for the loading view to hide.
        AppUnderTest.waitFor { !shown.get().findViewById<View>(R.id.loadingView).isShown }
        AppUnderTest.api.stop()
        // A second profile screen from the same intent, opened while the server is down.
        val offline = Robolectric.buildActivity(SurveyResultProfileActivity::class.java, intent).setup().get()
        // finally restarts the API even when the wait times out, so the later tests in the class
        // still have a server.
        try {
            AppUnderTest.waitFor { offline.findViewById<View>(R.id.networkingErrorView).isShown }
        } finally {
            // restart returns a new server, which must replace AppUnderTest.api so that later
            // calls reach it.
            AppUnderTest.api = AppUnderTest.api.restart()
        }
        offline.findViewById<View>(R.id.retryButton).performClick()
        waitFor(offline, "Batalhador")
        // A successful retry also hides the error view.
        assertFalse(offline.findViewById<View>(R.id.networkingErrorView).isShown)
    }

    @Test
    fun leavingTheFormAsksFirst() {
        val form = openForm("exit@example.com")
        waitFor(form, QUESTIONS[0])
        form.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The negative button only dismisses the dialog; the form stays open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertFalse(form.isFinishing)
        // The close button asks with the same kind of dialog; its positive button finishes the
        // form and opens home.
        form.findViewById<View>(R.id.closeButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(form.isFinishing)
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun formWithoutTheServerShowsTheNetworkError() {
        AppUnderTest.signUp("offline@example.com")
        val greeting = AppUnderTest.launch<GreetingActivity>(AppIntents.greetingIntent(RuntimeEnvironment.getApplication(),
            Application.graph.appState.getStoredUser()!!))
        // The greeting is already shown, so only the form's own load meets the stopped server.
        AppUnderTest.stopApi()
        try {
            click(greeting, "Começar")
            val form = AppUnderTest.next<FormActivity>(greeting)!!
            AppUnderTest.waitFor { form.findViewById<View>(R.id.networkingErrorView).isShown }
            assertTrue(shows(form, "Tentar novamente"))
        } finally {
            // Restarted in finally, so the remaining tests find a running API even if this one
            // fails.
            AppUnderTest.startApi()
        }
    }
}
