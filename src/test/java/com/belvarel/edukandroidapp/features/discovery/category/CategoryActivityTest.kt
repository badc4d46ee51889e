/*
 * Tests the category page: reaching it from home's spinner, the rows it builds from the category
 * and its subcategories, the heart that follows the category, enrolment from a course card, live
 * courses, the see-all cards, and reloading after a lost connection. open signs up, launches the
 * page for a category id and waits until rows exist and the user is no longer dirty. layOut
 * measures a list by hand. rows reads each row's title and inner list from their data bindings,
 * and card scrolls a row and lays it out again so that position's view holder exists. Results are
 * read from intents the page started and from the server's per-user state.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.belvarel.eduk.apistub.EdukApiStub
import com.belvarel.edukandroidapp.databinding.CardCourseBinding
import com.belvarel.edukandroidapp.databinding.CardSeeAllBinding
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.AppUnderTest.views
import com.belvarel.edukandroidapp.AppUnderTest.waitAnimated
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.StartActivity
import com.belvarel.edukandroidapp.features.discovery.home.HomeFragment
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.databinding.CourseListBinding
import com.belvarel.edukandroidapp.features.discovery.catalog.CatalogActivity
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The category page home's category spinner opens (AppIntents.categoryIntent), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /**
     * A new address for each test instance, so every test signs up a user of its own.
     */
    private val email = "c${System.nanoTime()}@example.com"

    private fun open(category: Int = 6): CategoryActivity {
        AppUnderTest.signUp(email)
        val page = AppUnderTest.launch<CategoryActivity>(AppIntents.categoryIntent(ApplicationProvider.getApplicationContext(), category))
        // isUserDirty false means the page's user data has loaded too, so the hearts and
        // enrolments reflect the server when a test acts.
        AppUnderTest.waitFor { page.categoryViewModel.courseLists?.isNotEmpty() == true && !page.categoryViewModel.isUserDirty }
        return page
    }

    private fun layOut(list: RecyclerView, width: Int = 1080): RecyclerView = list.apply {
        // The width is exact, and the height may grow to 10000, so the list sizes to its content
        // and creates a child for every row that fits.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        // Lays the list out at the height it measured, so its children get positions.
        layout(0, 0, width, measuredHeight)
    }

    /** The page's course rows by title, each the row's horizontal list of cards. */
    private fun rows(page: CategoryActivity): Map<String, RecyclerView> {
        val main = layOut(page.findViewById(R.id.main_recycler_view))
        // mapNotNull drops children with no CourseListBinding; associate keeps screen order, and
        // if two rows had the same title the later one would win.
        return (0 until main.childCount).mapNotNull { DataBindingUtil.getBinding<CourseListBinding>(main.getChildAt(it)) }
            .associate { it.titleText.text.toString() to layOut(it.courseRecycler, 4000) }
    }

    /** The card at [i] of a row (a card fills the row's width). */
    private fun card(row: RecyclerView, i: Int): View {
        // Scrolling alone does not create the holder; the layout that follows binds the card at
        // that position.
        row.scrollToPosition(i)
        return layOut(row).findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The first text of each card: a course's title, or the "see all" card's label. */
    private fun titles(row: RecyclerView) = (0 until row.adapter!!.itemCount).map { AppUnderTest.texts(card(row, it)).first() }

    @Test
    fun homeCategorySpinnerOpensTheCategoryPage() {
        AppUnderTest.signUp(email)
        // setup runs StartActivity through its lifecycle; next gets the screen it started, which
        // must be MainNavigationActivity.
        val main = AppUnderTest.next<MainNavigationActivity>(Robolectric.buildActivity(StartActivity::class.java, Intent()).setup().get())!!
        // Read through a lambda because the home fragment may attach only after the wait starts.
        val home = { main.supportFragmentManager.fragments.firstOrNull() as? HomeFragment }
        val spinner = { main.findViewById<Spinner>(R.id.category_spinner) }
        // The spinner's adapter and home's category list load separately, so the wait needs both
        // before selecting.
        AppUnderTest.waitFor { spinner()?.adapter != null && home()!!.sessionManagerListener2.categories.any { it.id == 6 } }
        // The index of id 6 in home's categories list is used directly as the spinner position.
        spinner().setSelection(home()!!.sessionManagerListener2.categories.indexOfFirst { it.id == 6 })
        // Each poll lays the window out again before peeking; peek leaves the started intent in
        // place for next to take.
        AppUnderTest.waitFor { main.window.decorView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }; shadowOf(main).peekNextStartedActivity() != null }
        val page = AppUnderTest.next<CategoryActivity>(main)!!
        AppUnderTest.waitFor { page.categoryViewModel.category?.name == "Gastronomia" }
    }

    @Test
    fun rowsOfTheCategoryAndItsSubcategoriesAndACourseOpens() {
        val page = open()
        val rows = rows(page)
        // The keys come out in screen order: two rows for the category, then one per subcategory.
        assertEquals(listOf("Novos cursos", "Cursos gratuitos", "Confeitaria", "Salgados"), rows.keys.toList())
        assertEquals(listOf("Coxinha que vende", "Bolos de festa"), titles(rows.getValue("Novos cursos")))
        // A row of free courses ends with its see-all card, whose first text is its label.
        assertEquals(listOf("Coxinha que vende", "Ver todos os cursos gratuitos"), titles(rows.getValue("Cursos gratuitos")))
        assertEquals(listOf("Bolos de festa", "Ver todos de Confeitaria"), titles(rows.getValue("Confeitaria")))
        // Index 1 of "Novos cursos" is "Bolos de festa", which opens as course 101.
        card(rows.getValue("Novos cursos"), 1).performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(CourseActivity::class.java.name, opened.component!!.className)
        assertEquals(101, opened.getIntExtra(CourseActivity.courseIdKey, 0))
    }

    private fun interests() = AppUnderTest.api.userState(email).getAsJsonArray("category_interest_ids").map { it.asInt }

    @Test
    fun heartMarksThenUnmarksTheCategoryAsAnInterest() {
        val page = open()
        // The menu item is found once; the heart lambda below reads its action view again each
        // time.
        val item = (views(page.window.decorView).first { it is Toolbar } as Toolbar).menu.findItem(R.id.is_in_interests_action)
        val heart = { item.actionView?.takeIf { it.findViewById<View>(R.id.menu_action_image_view) != null } }
        // waitAnimated polls for the heart's action view to appear.
        waitAnimated { heart() != null } // the user loads before the menu exists: the heart comes without a pull to refresh
        heart()!!.performClick()
        AppUnderTest.waitFor { interests() == listOf(6) }
        // Waiting for the user to be clean again makes the second click remove the interest rather
        // than act on stale state.
        waitAnimated { heart() != null && !page.categoryViewModel.isUserDirty }
        heart()!!.performClick()
        AppUnderTest.waitFor { interests().isEmpty() }
    }

    @Test
    fun heartOfACourseCardEnrolsThenTakesTheEnrolmentBack() {
        val page = open()
        // The first card of the "Salgados" row, read through its CardCourseBinding.
        val binding = DataBindingUtil.getBinding<CardCourseBinding>(card(rows(page).getValue("Salgados"), 0))!!
        // Index 3 is the fourth list, matching the row order asserted in the test above.
        val course = page.categoryViewModel.courseLists!![3].courses!![0] as Course // Salgados' first course
        binding.playIcon.performClick()
        // Enrolment counts only once course 102 is among the user's course_ids on the server.
        AppUnderTest.waitFor { 102 in AppUnderTest.api.userState(email).getAsJsonArray("course_ids").map { it.asInt } }
        // The same Course object the card shows reports the enrolment.
        assertTrue(course.enrolled())
        binding.playIcon.performClick()
        // Checked right after the click with no wait, so withdrawing the enrolment shows on the
        // object at once.
        assertFalse(course.enrolled())
    }

    @Test
    fun aLiveCourseOpensAsLiveAndSoDoesItsRelatedLiveCourse() {
        val page = open(11)
        // Category 11's rows are searched by content, and the first row listing the live course is
        // used.
        val row = rows(page).values.first { "Abrindo seu negócio ao vivo" in titles(it) }
        card(row, titles(row).indexOf("Abrindo seu negócio ao vivo")).performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertTrue(opened.getBooleanExtra(CourseActivity.isTransmissionKey, false))
        // The captured intent is launched as is, so the course screen sees the same live flag.
        val course = AppUnderTest.launch<CourseActivity>(opened)
        AppUnderTest.waitFor { "Comércio eletrônico" in AppUnderTest.texts(course.window.decorView) } // its related courses
        AppUnderTest.tap(course.window.decorView, "Comércio eletrônico")
        // The related course opened from a live course is also started as live.
        assertTrue(shadowOf(course).nextStartedActivity.getBooleanExtra(CourseActivity.isTransmissionKey, false))
    }

    @Test
    fun seeAllCardsOpenTheSubcategoryAndTheFreeCatalogs() {
        val page = open()
        val rows = rows(page)
        // Index 1 of "Confeitaria" is its see-all card; the card view from its binding takes the
        // click.
        DataBindingUtil.getBinding<CardSeeAllBinding>(card(rows.getValue("Confeitaria"), 1))!!.card.performClick()
        val subcategory = shadowOf(page).nextStartedActivity
        assertEquals(CatalogActivity::class.java.name, subcategory.component!!.className)
        // The subcategory catalog receives the Subcategory with id 61 as a parcelable extra.
        assertEquals(61, subcategory.getParcelableExtra<Subcategory>(CatalogActivity.subcategoryExtraKey)!!.id)
        DataBindingUtil.getBinding<CardSeeAllBinding>(card(rows.getValue("Cursos gratuitos"), 1))!!.card.performClick()
        val free = shadowOf(page).nextStartedActivity
        // The free catalog is flagged under the literal key "CatalogActivity.free", together with
        // the Category itself.
        assertTrue(free.getBooleanExtra("CatalogActivity.free", false))
        assertEquals(6, free.getParcelableExtra<Category>(CatalogActivity.categoryExtraKey)!!.id)
    }

    @Test
    fun withoutConnectionTheNoConnectionStateAndItsRetryButtonLoadTheRows() {
        AppUnderTest.signUp(email)
        // The port is kept so that the restarted server listens where the app already sends its
        // requests.
        val port = URL(AppUnderTest.api.url).port
        // With the server stopped before launch, every request the page makes fails.
        AppUnderTest.api.stop()
        val page: CategoryActivity
        try {
            page = AppUnderTest.launch(AppIntents.categoryIntent(ApplicationProvider.getApplicationContext(), 6))
            AppUnderTest.waitFor { page.categoryViewModel.category != null }
            page.categoryViewModel.retry() // what a pull to refresh calls
            // isEmpty becomes true once the retry has failed too.
            AppUnderTest.waitFor { page.categoryViewModel.isEmpty }
        } finally {
            // Being in finally, the server is restarted even if a wait above throws, so the later
            // tests of the class still have one.
            AppUnderTest.api = EdukApiStub.start(port) // a new server state: the user signs up again
        }
        // Measuring and laying out the window makes its texts readable through the view tree.
        val root = page.window.decorView.also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }
        assertTrue(AppUnderTest.texts(root).containsAll(listOf("Sem conexão com a internet", "Tentar novamente")))
        AppUnderTest.signUp(email)
        // The retry button is found by its text among all views, and clicking it reloads against
        // the new server.
        views(root).first { (it as? Button)?.text == "Tentar novamente" }.performClick()
        AppUnderTest.waitFor { page.categoryViewModel.courseLists?.isNotEmpty() == true }
        // After the reload the page shows the same four rows as with a connection.
        assertEquals(4, rows(page).size)
    }
}
