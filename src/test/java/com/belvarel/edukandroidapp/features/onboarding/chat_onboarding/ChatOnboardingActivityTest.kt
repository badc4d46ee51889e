/*
 * Runs one Robolectric test that signs up a new user and walks the onboarding flow from the intro
 * screen through the chat answers and the preparing screen to the home screen, then reads the
 * user's stored state back from the test API. The API is started once for the class and shared by
 * every screen the test opens. Each screen is fetched with AppUnderTest.next after the previous
 * one starts it, so the steps must run in this order. The main looper is advanced by hand so that
 * delayed main-thread work runs.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.os.Looper
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.account.Screens
import com.belvarel.edukandroidapp.features.account.Screens.all
import com.belvarel.edukandroidapp.features.account.Screens.byText
import com.belvarel.edukandroidapp.features.account.Screens.edits
import com.belvarel.edukandroidapp.features.account.Screens.press
import com.belvarel.edukandroidapp.features.account.signup.SignUpActivity
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Onboarding after sign-up: intro, chat (purpose, category, subcategory, a suggested course), preparing the app, home. */
@RunWith(RobolectricTestRunner::class)
class ChatOnboardingActivityTest {
    /**
     * The API starts once before the class's tests and stops after all of them, so user state
     * persists across the steps of one test.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Picks an answer chip, then lets the chat move on as it does after its short delay. */
    private fun ChatOnboardingActivity.answer(text: String, step: Int) {
        // Because && short-circuits, the looper advances 50 ms only on polls where the step
        // already matches, and polling continues until canProceed is false.
        AppUnderTest.waitFor { chatOnboardingViewModel.step == step && !chatOnboardingViewModel.canProceed.also { idle(50) } }
        window.decorView.byText(text)!!.performClick()
        idle(300)
    }

    @Test
    fun newUserIsOnboardedAndItsChoicesAreStored() {
        val signUp: SignUpActivity = AppUnderTest.next(Screens.welcome(R.string.presentation_sign_up))!!
        // zip pairs the edit fields in view order with these values and stops at the shorter of
        // the two lists.
        signUp.window.decorView.edits().zip(listOf("Lia", "lia@example.com", "lia@example.com", "", "segredo123")).forEach { (e, t) -> e.setText(t) }
        signUp.press(R.string.signup_action)
        AppUnderTest.waitFor { signUp.isFinishing }
        val intro: OnboardingIntroActivity = AppUnderTest.next(signUp)!!
        val bubble = intro.findViewById<android.view.View>(R.id.onboarding_dialog_textview).layoutParams.width
        assertTrue("$bubble", bubble <= intro.resources.displayMetrics.widthPixels) // the intro's speech bubble fits a phone
        intro.press(R.string.chat_onboarding_intro_next)
        val chat: ChatOnboardingActivity = AppUnderTest.next(intro)!!
        chat.answer("Abrir meu próprio negócio", 1)
        chat.answer("Gastronomia", 2)
        chat.answer("Confeitaria", 3)
        // The looper advances 50 ms on every poll before the step is compared with 4.
        AppUnderTest.waitFor { chat.chatOnboardingViewModel.step == 4.also { idle(50) } }
        val continueButton = chat.window.decorView.byText(chat.getString(R.string.chat_onboarding_continue_button_disabled))!!
        assertFalse(continueButton.isEnabled)
        val card = chat.window.decorView.all().filterIsInstance<CardView>().single()
        assertTrue(card.byText("Bolos de festa") != null)
        // Clicks the first clickable image inside the single suggestion card, then waits until the
        // stored course_ids holds exactly one entry.
        card.all().filterIsInstance<ImageView>().first { it.hasOnClickListeners() }.performClick()
        AppUnderTest.waitFor { AppUnderTest.api.userState("lia@example.com").getAsJsonArray("course_ids").size() == 1 }
        chat.press(R.string.chat_onboarding_continue_button)
        val preparing: PreparingAppActivity = AppUnderTest.next(chat)!!
        assertEquals("Lia" to "Confeitaria", preparing.userName to preparing.subcategory)
        // Advancing 7000 ms lets the preparing screen's delayed start of home run.
        idle(7000)
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(preparing).nextStartedActivity.component!!.className)
        // nextStartedActivity removes the intent it returns, so null here shows only one activity
        // was started.
        assertNull(shadowOf(preparing).nextStartedActivity) // home opens once

        val stored = AppUnderTest.api.userState("lia@example.com")
        assertEquals(1, stored.get("purpose_id").asInt)
        assertEquals("[6]", stored.get("category_interest_ids").toString())
        assertEquals("[61]", stored.get("subcategory_interest_ids").toString())
        assertEquals("[101]", stored.get("course_ids").toString())
        assertFalse(stored.get("onboarding_completed_at").isJsonNull)
    }
}
