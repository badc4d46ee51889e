/*
 * Tests the sign-up form reached from the welcome screen; every test opens a fresh form through
 * fill, which types its arguments into the edit fields in order. The first test submits a valid
 * form and checks that onboarding starts and the user is stored. The second checks messages and
 * the disabled button for an empty form, a bad e-mail, a mismatched confirmation and a short
 * password. The third signs up an address first, so the second sign-up hits the "already in use"
 * dialog, whose positive button opens login with the e-mail passed along.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.widget.TextView
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.account.Screens
import com.belvarel.edukandroidapp.features.account.Screens.byText
import com.belvarel.edukandroidapp.features.account.Screens.edits
import com.belvarel.edukandroidapp.features.account.Screens.press
import com.belvarel.edukandroidapp.features.account.login.LoginActivity
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign up, reached from the welcome screen's "sign up" button. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /** The sign-up form with name, e-mail, confirmation, phone and password typed in. */
    private fun fill(vararg fields: String): SignUpActivity {
        val signUp: SignUpActivity = AppUnderTest.next(Screens.welcome(R.string.presentation_sign_up))!!
        // zip pairs the arguments with the edit fields in layout order and stops at the shorter
        // side, so fill() with no arguments leaves every field empty.
        signUp.window.decorView.edits().zip(fields).forEach { (edit, text) -> edit.setText(text) }
        return signUp
    }

    /**
     * The getter finds the button again on each access, so isEnabled read after typing reflects
     * the current form.
     */
    private val SignUpActivity.button get() = window.decorView.byText(getString(R.string.signup_action))!!

    /**
     * True when the message text appears anywhere in the window's view tree.
     */
    private fun SignUpActivity.shows(message: Int) = window.decorView.byText(getString(message)) != null

    @Test
    fun newUserSignsUpAndGoesToOnboarding() {
        val signUp = fill("Gil Souza", "gil@example.com", "gil@example.com", "11987654321", "segredo123")
        signUp.button.performClick()
        // Submitting is asynchronous; the screen finishing marks that sign-up returned and the
        // next screen was started.
        AppUnderTest.waitFor { signUp.isFinishing }
        assertEquals(OnboardingIntroActivity::class.java.name, shadowOf(signUp).nextStartedActivity.component!!.className)
        // The stored user's name must be the one typed in the first field.
        assertEquals("Gil Souza", Application.graph.appState.getStoredUser()!!.name)
    }

    @Test
    fun formChecksItsFields() {
        assertFalse(fill().button.isEnabled)
        // "gil@" has no domain, so the invalid-e-mail message shows and the button stays disabled.
        val invalid = fill("Gil", "gil@", "gil@", "", "segredo123")
        assertTrue(invalid.shows(R.string.signup_invalid_email))
        assertFalse(invalid.button.isEnabled)
        // The two e-mail fields differ by one letter, which is enough for the confirmation
        // message.
        val mismatch = fill("Gil", "gil@example.com", "gal@example.com", "", "segredo123")
        assertTrue(mismatch.shows(R.string.signup_invalid_confirmation_email))
        assertFalse(mismatch.button.isEnabled)
        // Everything else matches a form that submits, but with the five-letter password the
        // button stays disabled.
        assertFalse(fill("Gil", "gil@example.com", "gil@example.com", "", "curta").button.isEnabled)
    }

    @Test
    fun emailInUseOffersLogIn() {
        AppUnderTest.signUp("hugo@example.com")
        // Logging out after signUp means the form is used without a session, while the address
        // stays taken on the server.
        Application.graph.storage.logout()
        val signUp = fill("Hugo", "hugo@example.com", "hugo@example.com", "", "segredo123")
        signUp.button.performClick()
        // Waits until the dialog's message equals the "already in use" string, which means the
        // server refused the address.
        AppUnderTest.waitFor { Screens.dialogMessage() == signUp.getString(R.string.signup_email_already_in_use_error) }
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Running the main looper lets the click's posted work start login before the intent is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val login = shadowOf(signUp).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // LoginActivity receives the refused address under emailKey.
        assertEquals("hugo@example.com", login.getStringExtra(LoginActivity.emailKey))
    }
}
