/*
 * Launches the pricing table with the intent AppIntents builds, and checks the rendered card for
 * the plan of the user's A/B group and what tapping its button starts. chooseThePlan asserts the
 * card word for word, so the button text passed in also fixes whether a trial is offered:
 * Experimente grátis for a new user, Assinar after a trial. The annual-plan test first moves the
 * user into another A/B group and refreshes the stored tests through StartActivity's service
 * before it opens the table.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.content.Intent
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.StartActivity
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutActivity
import com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutTest.Companion.click
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pricing table as the app opens it for a stored user: the plans of the user's A/B group, trial only for who never had one. */
@RunWith(RobolectricTestRunner::class)
class PricingTableTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    private fun chooseThePlan(cta: String): Intent {
        val table = AppUnderTest.launch<PricingTableActivity>(AppIntents.pricingTableIntent(RuntimeEnvironment.getApplication()))
        AppUnderTest.waitFor { table.planListViewModel.plans.isNotEmpty() }
        // The card's texts under android.R.id.content, in order. There is a single plan, the
        // monthly one at R$ 49,90, and the button is last.
        assertEquals(listOf("Plano Premium mensal", "R$ 49,90", "por mês", "R$ 49,90 em 1x", "Recomendado", "Todas as categorias",
            "Todos os cursos de todas as categorias, também offline", cta), AppUnderTest.texts(table.findViewById(android.R.id.content)))
        click(table.window.decorView, cta)
        // The intent of the activity the tap started, read from the shadow; that activity is never
        // run.
        return shadowOf(table).nextStartedActivity
    }

    @Test
    fun newUserChoosesThePlanOfHisGroupAndIsOfferedTheTrial() {
        AppUnderTest.signUp()
        val checkout = chooseThePlan("Experimente grátis")
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        // The plan's id and the trial flag travel as extras under CheckoutActivity's keys; 3 is
        // the id of the plan on this card.
        assertEquals(3, checkout.getParcelableExtra<Plan>(CheckoutActivity.planParam)!!.id)
        assertEquals(true, checkout.getBooleanExtra(CheckoutActivity.trialParam, false))
    }

    @Test
    fun theAnnualPlanShowsItsTotalInTwelveInstalments() {
        AppUnderTest.signUp("caio@example.com")
        AppUnderTest.api.assignAbTest("caio@example.com", "test_176_price_increase", "variation_a") // the "android" plans
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        AppUnderTest.waitFor { start.abTestService.clearAbTests().subscribeOn(Schedulers.io()).blockingGet() } // the A/B tests stored
        val table = AppUnderTest.launch<PricingTableActivity>(AppIntents.pricingTableIntent(RuntimeEnvironment.getApplication()))
        AppUnderTest.waitFor { table.planListViewModel.plans.isNotEmpty() }
        // R$ 358,80 over 12 is R$ 29,90 a month: the annual plan is shown as its total split into
        // twelve instalments.
        assertTrue("R$ 358,80 em 12x" in AppUnderTest.texts(table.window.decorView))
    }

    @Test
    fun userWhoHadATrialIsNotOfferedAnother() {
        AppUnderTest.signUp("bia@example.com")
        // A trial whose due date is already past. In EdukApiStub the subscription getter then
        // reports it as cancelled, and trialled stays true.
        AppUnderTest.api.grantSubscription("bia@example.com", 3, trial = true, days = -1)
        Application.graph.storage.loadCurrentUser().subscribeOn(Schedulers.io()).blockingFirst()
        // The default is true, so a missing extra also fails the check.
        assertEquals(false, chooseThePlan("Assinar").getBooleanExtra(CheckoutActivity.trialParam, true))
    }
}
