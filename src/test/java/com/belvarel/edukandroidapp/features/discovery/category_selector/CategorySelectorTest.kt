/*
 * Tests choosing the categories of a plan that limits them. subscriberOfPlan1 signs a user up,
 * grants plan 1 on the server and reloads that user into local storage so the app sees the
 * subscription. The first test opens a course, taps locked material, accepts the dialog asking for
 * one category, picks it in CategorySelectorActivity and checks that the server saved it. The
 * second opens the selector directly and checks the warning for finishing with none chosen, the
 * toast when a second pick would pass the limit, and that unselecting brings the count back to
 * zero with nothing saved.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import com.belvarel.edukandroidapp.AppUnderTest.tap
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Plan categories: a subscriber of a category-limited plan who chose none is sent from a locked course to choose them. */
@RunWith(RobolectricTestRunner::class)
class CategorySelectorTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /** A user given plan 1 (one category) who has chosen none yet, stored as after the app's reload of the user. */
    private fun subscriberOfPlan1(email: String) {
        AppUnderTest.signUp(email)
        AppUnderTest.api.grantSubscription(email, 1)
        // blockingFirst on an io-scheduled stream waits for the reload, so the subscription is
        // stored before any screen reads the user.
        Application.graph.storage.loadCurrentUser().subscribeOn(Schedulers.io()).blockingFirst()
    }

    @Test
    fun aLockedCourseLeadsToChoosingThePlanCategories() {
        subscriberOfPlan1("rui@example.com")
        val page = AppUnderTest.launch<CourseActivity>(AppIntents.courseIntent(ApplicationProvider.getApplicationContext(), 101, false))
        // The course loads asynchronously; the tap below needs its material on screen.
        AppUnderTest.waitFor { page.courseViewModel.course != null }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame: the pager lays its tabs out
        tap(page.window.decorView, "Receitas de massas") // the course's material, locked to the plan's categories
        // The dialog is opened by the tap; getLatestDialog returns it for inspection.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's first text is its title, naming how many categories the plan allows.
        assertEquals("Escolha 1 categoria", AppUnderTest.texts(dialog.window!!.decorView).first())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Running the main looper lets the positive button's work start the selector.
        ShadowLooper.idleMainLooper()
        val selector = AppUnderTest.next<CategorySelectorActivity>(page)!!
        // The selector lists three categories once they have loaded from the server.
        AppUnderTest.waitFor { selector.categorySelectorViewModel.categories.size == 3 }
        tap(selector.window.decorView, "Gastronomia")
        tap(selector.window.decorView, "Concluir")
        AppUnderTest.waitFor { selector.isFinishing }
        // The choice is saved on the server under the subscription's category_ids, read as JSON
        // text.
        assertEquals("[6]", AppUnderTest.api.userState("rui@example.com").getAsJsonObject("subscription").get("category_ids").toString())
    }

    @Test
    fun thePlanLimitIsKeptAndAllMustBeChosen() {
        subscriberOfPlan1("lia@example.com")
        val selector = AppUnderTest.launch<CategorySelectorActivity>(AppIntents.categorySelectorIntent(ApplicationProvider.getApplicationContext()))
        AppUnderTest.waitFor { selector.categorySelectorViewModel.categories.size == 3 }
        val root = selector.window.decorView
        // Pressing done with nothing chosen brings up a dialog.
        tap(root, "Concluir")
        ShadowLooper.idleMainLooper()
        // The dialog's first text says how many categories are still missing.
        assertEquals("Falta escolher 1 categoria do seu plano.", AppUnderTest.texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        tap(root, "Gastronomia")
        // A second pick with a limit of one is refused.
        tap(root, "Negócios")
        ShadowLooper.idleMainLooper()
        // The refusal is reported as a toast.
        assertEquals(selector.getString(R.string.category_selector_error_category_limit_reached), ShadowToast.getTextOfLatestToast())
        // One assertion checks two things: only "Gastronomia" stays selected, and the "Concluir"
        // label is still on screen.
        assertEquals(listOf("Gastronomia", "Concluir"), selector.categorySelectorViewModel.categories.filter { it.isSelected }.map { it.name } + AppUnderTest.texts(root).filter { it == "Concluir" })
        // Tapping the chosen category again unselects it.
        tap(root, "Gastronomia")
        ShadowLooper.idleMainLooper()
        assertEquals(0, selector.categorySelectorViewModel.selectedCount)
        // Nothing was completed, so the server's category_ids stays empty.
        assertEquals("[]", AppUnderTest.api.userState("lia@example.com").getAsJsonObject("subscription").get("category_ids").toString())
    }
}
