/*
 * Covers the e-mail log-in flow against the shared test API. loginAs signs a user up with a known
 * password, can mark onboarding done, logs out, and then enters through the welcome screen's
 * log-in button. It types an e-mail on the first step and waits until the view model leaves the
 * EMAIL step. Each step is a page tagged 0, 1 or 2 (e-mail, password, not found), and type and
 * press act on fields and buttons inside one page. The tests then check where the flow leads and
 * what the app stores.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.View
import android.widget.EditText
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.account.Screens
import com.belvarel.edukandroidapp.features.account.Screens.byText
import com.belvarel.edukandroidapp.features.account.signup.SignUpActivity
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Log in with e-mail, reached from the welcome screen's "log in" button. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /**
     * Looks the page up by its Int index used as a tag. If no view has that tag, the declared
     * non-null View return makes the call throw.
     */
    private fun LoginActivity.page(i: Int): View = window.decorView.findViewWithTag(i)

    /**
     * Each page has its own field with the id textinput, so the page is found first to reach the
     * right field.
     */
    private fun LoginActivity.type(page: Int, text: String) = page(page).findViewById<EditText>(R.id.textinput).setText(text)

    private fun LoginActivity.press(page: Int, label: Int) = page(page).byText(getString(label))!!.performClick()

    /** A user [user] who signed up earlier and logged out, on the log-in screen with [email] typed and sent. */
    private fun loginAs(user: String, email: String = user, onboarded: Boolean = false): LoginActivity {
        AppUnderTest.signUp(user, "segredo123")
        // Storing an onboarding date is what sends this user home rather than to onboarding after
        // logging in.
        if (onboarded) Application.graph.storage.saveOnboardingCompletedAt(Date()).blockingFirst()
        // Logging out after sign-up leaves the user known to the API while the app holds no
        // session.
        Application.graph.storage.logout()
        val login: LoginActivity = AppUnderTest.next(Screens.welcome(R.string.presentation_email_login))!!
        login.type(0, email)
        login.press(0, R.string.login_next)
        // Waits only for the step to change, so callers see whichever step came next: PASSWORD for
        // a known e-mail, EMAIL_NOT_FOUND for an unknown one.
        AppUnderTest.waitFor { login.loginViewModel.getStep() != LoginViewModel.LoginStep.EMAIL }
        return login
    }

    private fun LoginActivity.submitPassword(password: String) {
        type(1, password)
        press(1, R.string.login_action)
    }

    @Test
    fun newUserLogsInWithEmailAndPasswordAndGoesToOnboarding() {
        val login = loginAs("bia@example.com")
        assertEquals(LoginViewModel.LoginStep.PASSWORD, login.loginViewModel.getStep())
        login.submitPassword("segredo123")
        AppUnderTest.waitFor { login.isFinishing }
        assertEquals(OnboardingIntroActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // A successful log-in stores both the last e-mail used and the user.
        assertEquals("bia@example.com", Application.graph.storage.getLastLoggedInUserEmail())
        assertEquals("bia@example.com", Application.graph.appState.getStoredUser()!!.email)
    }

    @Test
    fun onboardedUserGoesHome() {
        val login = loginAs("caio@example.com", onboarded = true)
        login.submitPassword("segredo123")
        AppUnderTest.waitFor { login.isFinishing }
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordIsShownAsSuch() {
        val login = loginAs("dora@example.com")
        login.submitPassword("errada123")
        AppUnderTest.waitFor { Screens.dialogMessage() == login.getString(R.string.login_error_invalid_user_or_password) }
        // A rejected password leaves no stored user.
        assertNull(Application.graph.appState.getStoredUser())
    }

    @Test
    fun unknownEmailLeadsToNotFoundStepAndSignUp() {
        val login = loginAs("eva@example.com", "nobody@example.com")
        assertEquals(LoginViewModel.LoginStep.EMAIL_NOT_FOUND, login.loginViewModel.getStep())
        login.press(2, R.string.login_create_new_account)
        val signUp = shadowOf(login).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        // The e-mail typed at log-in is carried over to sign-up as an extra.
        assertEquals("nobody@example.com", signUp.getStringExtra(SignUpActivity.emailExtraKey))
    }

    /** The window's action bar (AppTheme.ActionBar): each step's title; its back arrow goes back a step, then leaves. */
    @Test
    fun actionBarShowsTheStepTitleAndItsBackArrowReturns() {
        val login = loginAs("fabio@example.com", "ninguem@example.com")
        val bar = login.findViewById<View>(R.id.action_bar)
        // On the not-found step, the bar holds only that step's title.
        assertEquals(listOf(login.getString(R.string.login_email_not_found_title)), AppUnderTest.texts(bar))
        val back = AppUnderTest.views(bar).first { it.contentDescription == login.getString(R.string.abc_action_bar_up_description) }
        AppUnderTest.tap(back)
        assertEquals(listOf(login.getString(R.string.login_title)), AppUnderTest.texts(bar))
        // A second back press from the first step finishes the activity.
        AppUnderTest.tap(back)
        assertTrue(login.isFinishing)
    }
}
