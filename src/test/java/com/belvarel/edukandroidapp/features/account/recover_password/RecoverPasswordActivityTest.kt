/*
 * Drives password recovery end to end under Robolectric, against a local API server that the
 * companion object starts once before the class and stops after it. The first test signs up and
 * logs out. It walks the login screen to its password step, asks for a reset e-mail, reads the
 * reset link the server recorded and opens it through changePassword, then logs in with the new
 * password. The second test feeds hand-made links to check that mismatched passwords keep confirm
 * disabled and that an unknown token shows an error instead of finishing.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.content.Intent
import android.net.Uri
import android.view.View
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.account.Screens
import com.belvarel.edukandroidapp.features.account.Screens.byText
import com.belvarel.edukandroidapp.features.account.Screens.edits
import com.belvarel.edukandroidapp.features.account.Screens.press
import com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordActivity
import com.belvarel.edukandroidapp.features.account.login.LoginActivity
import com.belvarel.edukandroidapp.features.account.login.LoginViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Forgot password (from the log-in screen's password step), then a new password set with the e-mailed token. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /** A link tapped in an e-mail: the phone opens the screen whose VIEW filter takes it, here with the new password typed. */
    private fun changePassword(link: String, password: String, confirmation: String): ChangePasswordActivity {
        // With BROWSABLE added, only intent filters that declare that category match, as when a
        // link in an e-mail is tapped.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity returns the component whose filter accepts the link, and setComponent
        // makes the launch start exactly that one.
        val screen: ChangePasswordActivity = AppUnderTest.launch(view.setComponent(view.resolveActivity(RuntimeEnvironment.getApplication().packageManager)))
        // drop(1) skips the first edit field, so the two values go to the second and third; zip
        // stops at the shorter list, so any further fields stay empty.
        screen.window.decorView.edits().drop(1).zip(listOf(password, confirmation)).forEach { (e, t) -> e.setText(t) }
        return screen
    }

    /**
     * Finds the button by its label on every call; the !! fails the test if the label is not on
     * screen.
     */
    private fun ChangePasswordActivity.confirm() = window.decorView.byText(getString(R.string.change_password_confirm))!!

    @Test
    fun resetEmailIsRequestedAndTheTokenSetsANewPassword() {
        AppUnderTest.signUp("ivo@example.com", "segredo123")
        Application.graph.storage.logout()
        val login: LoginActivity = AppUnderTest.next(Screens.welcome(R.string.presentation_email_login))!!
        login.window.decorView.edits().first().setText("ivo@example.com")
        login.press(R.string.login_next)
        // The e-mail check runs asynchronously, so waiting for PASSWORD makes the forgot-password
        // press happen on the password step.
        AppUnderTest.waitFor { login.loginViewModel.getStep() == LoginViewModel.LoginStep.PASSWORD }
        login.press(R.string.login_forgot_password)
        val recover: RecoverPasswordActivity = AppUnderTest.next(login)!!
        recover.press(R.string.recover_password_redefine)
        // The success view appearing shows the request was accepted; the e-mail is then expected
        // among its texts.
        AppUnderTest.waitFor { recover.recoverView!!.successView!!.visibility == View.VISIBLE }
        assertNotNull(recover.window.decorView.byText("ivo@example.com"))

        // The reset link is read from the server's state for this user under "reset_link", so the
        // test opens the same link the e-mail carries.
        val change = changePassword(AppUnderTest.api.userState("ivo@example.com").get("reset_link").asString, "novasenha1", "novasenha1")
        change.confirm().performClick()
        AppUnderTest.waitFor { change.isFinishing }
        // nextStartedActivity takes the intent the finished screen started, here the return to
        // login.
        val next = shadowOf(change).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("ivo@example.com", next.getStringExtra(LoginActivity.emailKey))
        // Logging in directly through storage, blocking on an io-scheduled stream, proves the
        // server now accepts the new password.
        assertEquals("ivo@example.com", Application.graph.storage.loginWithEmail("ivo@example.com", "novasenha1").subscribeOn(Schedulers.io()).blockingFirst().user.email)
    }

    @Test
    fun wrongTokenAndMismatchAreRefused() {
        AppUnderTest.signUp("joana@example.com", "segredo123")
        val mismatch = changePassword("academyapp://password?email=joana@example.com&token=x", "novasenha1", "outrasenha")
        // While the two typed passwords differ, the button stays disabled whatever the token.
        assertFalse(mismatch.confirm().isEnabled)
        val wrongToken = changePassword("academyapp://password?email=joana@example.com&token=not-a-token", "novasenha1", "novasenha1")
        wrongToken.confirm().performClick()
        // The ?. and == true let the wait keep polling while the error title is not yet in the
        // view tree.
        AppUnderTest.waitFor { wrongToken.window.decorView.byText(wrongToken.getString(R.string.change_password_generic_error_title))?.isShown == true }
        // A refused token leaves the screen open rather than finishing it.
        assertFalse(wrongToken.isFinishing)
    }
}
