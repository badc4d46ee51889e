/*
 * Tests the profile screen, hosted in SingleFragmentActivity and opened through
 * AppIntents.profileIntent, against the shared test API. profileOf signs a user up, grants plan 2
 * as a trial or not, launches the profile and waits until the plan text has loaded. The text and
 * autoRenew helpers then read its views. Changes made on screen are checked on both sides: in the
 * API's user state and in the app's stored user.
 */
package com.belvarel.edukandroidapp.features.account.profile

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.SingleFragmentActivity
import com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListActivity
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Profile (AppIntents.profileIntent, which home's action bar starts): the user's data and plan, auto-renew, log out. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /** A signed-up user with a subscription to plan 2, on the profile once it has loaded. */
    private fun profileOf(email: String, trial: Boolean): SingleFragmentActivity {
        AppUnderTest.signUp(email)
        AppUnderTest.api.grantSubscription(email, 2, trial)
        val profile: SingleFragmentActivity = AppUnderTest.launch(AppIntents.profileIntent(RuntimeEnvironment.getApplication()))
        // The plan name only appears once the user's data has loaded, so later reads don't see
        // unfilled views.
        AppUnderTest.waitFor { profile.text(R.id.profile_plan_text) == "Premium anual" }
        return profile
    }

    private fun SingleFragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private val SingleFragmentActivity.autoRenew get() = findViewById<CompoundButton>(R.id.profile_auto_renew_switch)

    @Test
    fun showsTheUserAndPlanAndTurnsAutoRenewOff() {
        val profile = profileOf("nina@example.com", trial = false)
        assertEquals("Ana Lima" to "nina@example.com", profile.text(R.id.profile_name_text) to profile.text(R.id.profile_email_text))
        // A paid, non-trial plan shows the switch, and it starts checked.
        assertEquals(View.VISIBLE to true, profile.autoRenew.visibility to profile.autoRenew.isChecked)
        profile.autoRenew.performClick()
        // The API must record auto_renew as false first.
        AppUnderTest.waitFor { !AppUnderTest.api.userState("nina@example.com").getAsJsonObject("subscription").get("auto_renew").asBoolean }
        // Waiting for the switch to be enabled again means the change request has completed.
        AppUnderTest.waitFor { profile.autoRenew.isEnabled }
        // the stored user is written by io-thread loads (UserRepository.loadCurrentUser also subscribes to itself), the
        // last of which may come after the switch is enabled again
        AppUnderTest.waitFor { Application.graph.appState.getStoredUser()!!.subscription!!.autoRenew == false }
    }

    @Test
    fun aTurnedProfileShowsOnce() {
        AppUnderTest.signUp("rosa@example.com")
        // recreate() rebuilds the activity as after a rotation. If a second fragment were added on
        // recreation, the count would be 2.
        val turned = Robolectric.buildActivity(SingleFragmentActivity::class.java, AppIntents.profileIntent(RuntimeEnvironment.getApplication()))
            .setup().recreate().get()
        assertEquals(1, turned.supportFragmentManager.fragments.size)
    }

    @Test
    fun logsOutBackToTheWelcomeScreen() {
        val profile = profileOf("olga@example.com", trial = false)
        profile.findViewById<View>(R.id.profile_logout_button).performClick()
        // Checked right after the click with no wait: the token is cleared before the activity
        // finishes.
        assertEquals(null, Application.graph.appState.getAccessToken())
        AppUnderTest.waitFor { profile.isFinishing }
        assertEquals(PresentationActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun showsThreeCertificatesAndTheMoreRowOpensTheList() {
        AppUnderTest.signUp("paula@example.com")
        // Four certificates: three are expected as rows and the fourth counted in the "Ver mais"
        // row.
        listOf(101, 102, 201, 202).forEach { AppUnderTest.api.grantCertificate("paula@example.com", it) }
        val profile: SingleFragmentActivity = AppUnderTest.launch(AppIntents.profileIntent(RuntimeEnvironment.getApplication()))
        // Waits with a larger limit than the default, for the certificate rows to arrive.
        AppUnderTest.waitFor(10) { AppUnderTest.shown(profile).any { it is TextView && it.text.toString().startsWith("Ver mais") } }
        assertEquals(1, AppUnderTest.withText(profile.window.decorView, "Ver mais 1 certificado").size)
        // Three of the four course titles appear, one for each shown certificate.
        assertEquals(3, AppUnderTest.shown(profile).count { it is TextView && it.text.toString() in listOf("Bolos de festa", "Coxinha que vende", "Abrindo seu negócio ao vivo") })
        AppUnderTest.tap(profile.window.decorView, "Ver mais 1 certificado")
        assertEquals(CertificateListActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun trialHasNoAutoRenewToggle() {
        // A trial plan hides the switch entirely (GONE), rather than showing it unchecked.
        assertEquals(View.GONE, profileOf("otto@example.com", trial = true).autoRenew.visibility)
    }
}
