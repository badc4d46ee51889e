/*
 * Opens the checkout-success screen directly with a plan and trial set to true, then checks its
 * texts. It then sets the view model's isTrial to false, re-renders through Anvil and checks the
 * texts again. The trial version has the question about charging, which the subscription version
 * drops.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.content.Intent
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Plan
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import trikita.anvil.Anvil

/** The checkout-success screen is built with Anvil: it shows what its renderables describe and follows its state. */
@RunWith(RobolectricTestRunner::class)
class CheckoutSuccessScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    @Test
    fun showsTheTrialScreenThenRendersTheSubscriptionOnce() {
        AppUnderTest.signUp()
        val screen = AppUnderTest.launch<CheckoutSuccessActivity>(
            Intent(RuntimeEnvironment.getApplication(), CheckoutSuccessActivity::class.java)
                .putExtra(CheckoutSuccessActivity.planExtraKey, Plan(2, "Plano Duplo", 59880, 4990, 12, 2))
                .putExtra(CheckoutSuccessActivity.trialExtraKey, true))
        // A lambda, so each call reads the views as they are at that moment and not as they were
        // at launch.
        val texts = { AppUnderTest.texts(screen.window.decorView) }
        assertEquals(listOf("Parabéns, Ana!", screen.getString(R.string.checkout_success_message_trial),
            "Quando serei cobrado?", "Começar a estudar"), texts())

        screen.checkoutSuccessViewModel.isTrial = false
        // Anvil.render() is called after the state change, and the looper is idled, so the second
        // read sees the updated views.
        Anvil.render()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Parabéns, Ana!", screen.getString(R.string.checkout_success_message_subscription),
            "Começar a estudar"), texts())
    }
}
