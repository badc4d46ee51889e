/*
 * Grants the signed-up user plan 3 with ten days left and reloads the stored user. It then builds
 * EarlyRenewalActivity through its full lifecycle and waits for the installment offer. After a
 * pause, stop and resume cycle it taps Renovar agora and waits for a showing dialog with the
 * card-refused title.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutTest.Companion.click
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Early renewal: a subscriber near the due date is offered the renewal with installments; the billing refuses the payment. */
@RunWith(RobolectricTestRunner::class)
class EarlyRenewalTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    @Test
    fun offerThenRefusedPayment() {
        AppUnderTest.signUp()
        // In EdukApiStub the offer opens early_renewal.days_before_due (from seed.json) ahead of
        // the due date. With ten days left, it shows only if that setting is at least 10.
        AppUnderTest.api.grantSubscription("ana@example.com", 3, days = 10)
        // Reloads the current user into the app's storage, blocking until it arrives, so the
        // screen opens with the new subscription.
        Application.graph.storage.loadCurrentUser().subscribeOn(Schedulers.io()).blockingFirst()
        val shown = Robolectric.buildActivity(EarlyRenewalActivity::class.java, AppIntents.earlyRenewalIntent(RuntimeEnvironment.getApplication())).setup()
        val renewal = shown.get()
        AppUnderTest.waitFor { AppUnderTest.texts(renewal.window.decorView).containsAll(listOf("Parcelamento", "Renovar agora")) }
        shown.pause().stop().restart().start().resume() // the user leaves the app and comes back before renewing
        click(renewal.window.decorView, "Renovar agora")
        val refused = renewal.getString(R.string.early_renewal_error_card_refused_title)
        // Only a dialog that is showing counts. Comparing with true also covers the null given
        // when there is no dialog.
        AppUnderTest.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { refused in AppUnderTest.texts(it.window!!.decorView) } == true }
    }
}
