/*
 * Tests the search screen, built from AppIntents.searchIntent for a newly signed-up user. Text set
 * in the SearchView's field drives the suggestions, and a submitted query comes in as
 * ACTION_SEARCH through newIntent on the same controller. Rows are reached by laying out each
 * RecyclerView and clicking the view holder at a position. The tests check suggestions, course and
 * author results, the author page, subcategory filters, and how many HTTP requests a filter sends.
 * The API runs once for the class, so each search uses a unique email.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import android.app.SearchManager
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.databinding.SearchAuthorsListItemBinding
import com.belvarel.edukandroidapp.databinding.SearchSuggestionItemBinding
import androidx.databinding.DataBindingUtil
import com.belvarel.edukandroidapp.features.discovery.author.AuthorActivity
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Search: the screen HomeFragment.openSearch starts (AppIntents.searchIntent); typing, suggestions, results, filters. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    private fun openSearch(): ActivityController<SearchActivity> {
        // nanoTime makes the email unique, because the server keeps users across tests.
        AppUnderTest.signUp("s${System.nanoTime()}@example.com")
        return Robolectric.buildActivity(SearchActivity::class.java, AppIntents.searchIntent(ApplicationProvider.getApplicationContext(), true)).setup()
    }

    /** A query submitted in the search field: the system hands it to the (singleTop, searchable) screen as ACTION_SEARCH. */
    private fun ActivityController<SearchActivity>.submit(query: String) =
        newIntent(Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)).get()

    private fun SearchActivity.type(text: String) =
        searchBinding.searchView.findViewById<TextView>(R.id.search_src_text).setText(text)

    /** Lays [list] out as a screen would and returns the row view at [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        // Exactly 1080 px wide and at most 5000 px high, so the list binds enough rows for the
        // positions used.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The `!!` fails if no row at that position was laid out within that height.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private val SearchActivity.courses get() = searchViewModel.results.filterIsInstance<CourseResultItem>().map { it.course().title }

    @Test
    fun typedTermSuggestsThenThePickedSuggestionListsCoursesThatOpen() {
        val search = openSearch().get()
        search.type("bol")
        // The wait is for exactly one suggestion for "bol".
        AppUnderTest.waitFor { search.searchViewModel.suggestions.size == 1 }
        assertEquals(listOf("Bolos de festa"), search.searchViewModel.suggestions.map { it.term })
        // The suggestion is clicked at adapter position 1, not 0.
        DataBindingUtil.getBinding<SearchSuggestionItemBinding>(row(search.searchBinding.suggestionsRecyclerView, 1))!!.textView.performClick()
        AppUnderTest.waitFor { search.courses.isNotEmpty() }
        assertEquals(listOf("Bolos de festa"), search.courses)
        row(search.searchBinding.resultsRecyclerView, 0).performClick()
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(CourseActivity::class.java.name, opened.component!!.className)
        // The course id goes in the intent; 0 as the default fails the check.
        assertEquals(101, opened.getIntExtra(CourseActivity.courseIdKey, 0))
    }

    /** Searches [query] and opens the first author found, once the author page has its courses. */
    private fun openAuthor(query: String): AuthorActivity {
        val search = openSearch().submit(query)
        AppUnderTest.waitFor { search.searchViewModel.results.isNotEmpty() }
        // The first result row holds the found authors in a list of its own.
        val authors = DataBindingUtil.getBinding<SearchAuthorsListItemBinding>(row(search.searchBinding.resultsRecyclerView, 0))!!
        row(authors.authorsRecyclerView, 0).performClick()
        // Returns the author screen that the click started, once its course list has loaded.
        return AppUnderTest.next<AuthorActivity>(search)!!.also { a -> AppUnderTest.waitFor { a.viewModel.courses.isNotEmpty() } }
    }

    @Test
    fun authorResultOpensTheAuthorPageWithBioAndCourses() {
        val author = openAuthor("ana")
        assertEquals("Ana Duarte", author.viewModel.presentedName)
        assertTrue(author.binding.descriptionView.text.startsWith("Confeiteira"))
        assertEquals(2, author.binding.coursesRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun anAuthorsLiveCourseOpensAsLive() {
        val author = openAuthor("Bruno")
        // Both of the author's courses, at positions 0 and 1, must open as transmissions; each
        // pass takes its own start from the queue.
        for (position in 0..1) {
            row(author.binding.coursesRecyclerView, position).performClick()
            assertTrue(shadowOf(author).nextStartedActivity.getBooleanExtra(CourseActivity.isTransmissionKey, false))
        }
    }

    @Test
    fun subcategoryFilterNarrowsTheResultsAndAnUnknownTermFindsNothing() {
        val screen = openSearch()
        // The single letter "a" matches broadly, so the results come with filters and three
        // courses.
        val search = screen.submit("a")
        AppUnderTest.waitFor { search.searchViewModel.getFilters().isNotEmpty() }
        assertEquals(3, search.courses.size)
        // The filter's position is found by its label instead of a fixed index.
        val salgados = search.searchViewModel.getFilters().indexOfFirst { it.label == "Salgados" }
        row(search.searchBinding.filtersRecyclerView, salgados).performClick()
        AppUnderTest.waitFor { search.courses == listOf("Coxinha que vende") }
        // A new query on the same screen; once filters are applied again, nothing matches.
        screen.submit("xyz")
        AppUnderTest.waitFor { search.searchViewModel.filtersApplied }
        assertEquals(0, search.searchViewModel.results.size)
    }

    /** Requests the app's HTTP client has sent so far (its response cache counts each one). */
    private fun requestsSent() = (Application.graph.javaClass.getDeclaredField("retrofit").apply { isAccessible = true }
        .get(Application.graph) as Provider<*>).get().let { ((it as Retrofit).callFactory() as OkHttpClient).cache()!!.requestCount() }

    @Test
    fun aFilterIsSentOnceAndTheProgressGoesOnceTheResultsCome() {
        val search = openSearch().submit("a")
        AppUnderTest.waitFor { search.searchViewModel.getFilters().isNotEmpty() && search.searchViewModel.suggestions.size == 3 } // and the term's suggestions
        // Once the results and suggestions are in, no progress bar is still visible.
        assertTrue(AppUnderTest.views(search.searchBinding.root).none { it is ProgressBar && it.visibility == View.VISIBLE })
        val before = requestsSent()
        row(search.searchBinding.filtersRecyclerView, search.searchViewModel.getFilters().indexOfFirst { it.label == "Salgados" }).performClick()
        AppUnderTest.waitFor { search.courses == listOf("Coxinha que vende") }
        // The count taken before the click means exactly one request was sent for the filter.
        assertEquals(1, requestsSent() - before)
    }

    @Test
    fun aLiveCourseFoundOpensAsLive() {
        val search = openSearch().submit("negócio")
        AppUnderTest.waitFor { search.courses == listOf("Abrindo seu negócio ao vivo") }
        row(search.searchBinding.resultsRecyclerView, 0).performClick()
        // A live course opened from the results gets the transmission extra set to true.
        assertTrue(shadowOf(search).nextStartedActivity.getBooleanExtra(CourseActivity.isTransmissionKey, false))
    }
}
