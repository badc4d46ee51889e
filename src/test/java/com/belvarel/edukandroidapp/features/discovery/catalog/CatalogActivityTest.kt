/*
 * Checks the catalog screen end to end against the API that AppUnderTest starts once for the whole
 * class. Each test signs up a user, launches CatalogActivity with an intent from AppIntents and
 * waits until its view model has items. Rows are reached by measuring and laying out the course
 * list so its view holders exist; the test then clicks them and reads the intents Robolectric
 * records. The server's user state is read back to confirm follows and enrolments, and paging is
 * driven by calling the view model directly.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.AppUnderTest.views
import com.belvarel.edukandroidapp.AppUnderTest.waitAnimated
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The catalog the category page's see-all cards open (AppIntents.subcategoryCatalogIntent, freeCatalogIntent). */
@RunWith(RobolectricTestRunner::class)
class CatalogActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /**
     * JUnit builds a new instance for each test, so every test gets its own user on the server
     * that the whole class shares; follows and enrolments from one test never show up in another.
     */
    private val email = "k${System.nanoTime()}@example.com"
    /**
     * A getter, so the application context is fetched on each use, after Robolectric has set the
     * application up.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Built anew on each access. The tests expect 61 back in the user's interests after a follow
     * and "Bolos de festa" as its only course.
     */
    private val confeitaria get() = Subcategory(61, "Confeitaria", "#E4572E")
    private val gastronomia get() = Category(6, "Gastronomia", "#E4572E")

    /**
     * Signs up before launching, so the catalog loads as that user.
     */
    private fun open(intent: Intent): CatalogActivity {
        AppUnderTest.signUp(email)
        // titles() would see an empty list before the first page arrives, so the launch waits for
        // at least one item.
        return AppUnderTest.launch<CatalogActivity>(intent).also { c -> AppUnderTest.waitFor { c.currentViewModel!!.items.isNotEmpty() } }
    }

    /**
     * The cast throws if a non-course row, such as a ProgressItem, is still in the list, so call
     * it only once loading is done.
     */
    private fun CatalogActivity.titles() = currentViewModel!!.items.map { (it as CourseItemViewModel).course.title }

    /**
     * Takes the first Toolbar under the window's decor view and returns its is_in_interests_action
     * item.
     */
    private fun CatalogActivity.heart() = (views(window.decorView).first { it is Toolbar } as Toolbar).menu.findItem(R.id.is_in_interests_action)

    /**
     * Reads the subcategory ids the server now stores for this test's user.
     */
    private fun interests() = AppUnderTest.api.userState(email).getAsJsonArray("subcategory_interest_ids").map { it.asInt }

    @Test
    fun subcategoryCatalogListsItsCoursesAndACourseOpens() {
        val catalog = open(AppIntents.subcategoryCatalogIntent(context, confeitaria))
        assertEquals(listOf("Bolos de festa"), catalog.titles())
        // Laying the list out at 1080×1920 makes the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition returns null.
        val list = catalog.findViewById<RecyclerView>(R.id.course_recycler_view).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(catalog).nextStartedActivity
        assertEquals(CourseActivity::class.java.name, opened.component!!.className)
        // The default of 0 makes a missing course id fail, and 101 is the id of "Bolos de festa".
        assertEquals(101, opened.getIntExtra(CourseActivity.courseIdKey, 0))
        // The default of true makes a missing extra fail, so the course must be flagged as not
        // live.
        assertFalse(opened.getBooleanExtra(CourseActivity.isTransmissionKey, true))
    }

    @Test
    fun aCourseSavedOnItsPageIsSavedInTheCategoryCatalogOnReturn() {
        val catalog = open(AppIntents.catalogIntent(context, gastronomia)) // its view model is the one the return refreshes
        val course = (catalog.currentViewModel!!.items[0] as CourseItemViewModel).course
        assertFalse(course.enrolled())
        val list = catalog.findViewById<RecyclerView>(R.id.course_recycler_view).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // This click starts the course page for a result, and the test later hands a result back
        // to the catalog under this same intent.
        val opened = shadowOf(catalog).nextStartedActivityForResult
        val page = AppUnderTest.launch<CourseActivity>(opened.intent).courseViewModel
        AppUnderTest.waitFor { page.course != null } // the page's button, once its course has loaded
        page.onActionButtonClicked()
        AppUnderTest.waitFor { page.isUserEnrolled() && !page.enrollInProgress }
        shadowOf(catalog).receiveResult(opened.intent, android.app.Activity.RESULT_CANCELED, null) // back from the course page
        // The course is the object read before the click, so this passes only if the refresh after
        // the return reaches it.
        AppUnderTest.waitFor { course.enrolled() }
    }

    @Test
    fun liveCoursesOfASubcategoryCatalogOpenAsLive() {
        val catalog = open(AppIntents.subcategoryCatalogIntent(context, Subcategory(111, "Empreendedorismo", "#17BEBB")))
        assertEquals(listOf("Abrindo seu negócio ao vivo", "Comércio eletrônico"), catalog.titles())
        val list = catalog.findViewById<RecyclerView>(R.id.course_recycler_view).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        // The default of false makes each of the two rows fail unless it is started as a
        // transmission.
        for (position in 0..1) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            assertTrue(shadowOf(catalog).nextStartedActivity.getBooleanExtra(CourseActivity.isTransmissionKey, false))
        }
    }

    @Test
    fun heartFollowsThenUnfollowsTheSubcategory() {
        val catalog = open(AppIntents.subcategoryCatalogIntent(context, confeitaria))
        // Returns the heart's action view only once it holds menu_action_image_view, that is, once
        // the custom action layout is in place.
        val heart = { catalog.heart().actionView?.takeIf { it.findViewById<View>(R.id.menu_action_image_view) != null } }
        waitAnimated { heart() != null }
        heart()!!.performClick()
        // Following adds 61, the confeitaria id, as the user's only interest.
        AppUnderTest.waitFor { interests() == listOf(61) }
        // The second click must come after the view model records the follow, or it could act on
        // the old state instead of unfollowing.
        waitAnimated { heart() != null && catalog.currentViewModel!!.toggleState == true }
        heart()!!.performClick()
        AppUnderTest.waitFor { interests().isEmpty() }
    }

    @Test
    fun freeCatalogOfACategoryListsItsFreeCoursesWithoutAHeart() {
        val catalog = open(AppIntents.freeCatalogIntent(context, true, gastronomia))
        assertEquals(listOf("Coxinha que vende"), catalog.titles())
        // The item still exists in the free catalog; it is only hidden.
        assertFalse(catalog.heart().isVisible)
    }

    @Test
    fun categoryCatalogPagesUntilAPageComesBackEmpty() {
        val catalog = open(AppIntents.catalogIntent(context, gastronomia)) // nothing in the app builds this intent
        val model = catalog.currentViewModel!!
        assertEquals(listOf("Bolos de festa", "Coxinha que vende"), catalog.titles())
        model.loadMore() // what scrolling to the list's end calls
        // The first two pages fill the list and the third comes back empty. After that, page
        // settles at 3 with no loading row left.
        AppUnderTest.waitFor { model.page == 3 && model.items.none { it is ProgressItem } }
        model.loadMore()
        // A further loadMore after the empty page changes neither the page number nor the two
        // items.
        assertEquals(3, model.page)
        assertEquals(2, model.items.size)
    }
}
