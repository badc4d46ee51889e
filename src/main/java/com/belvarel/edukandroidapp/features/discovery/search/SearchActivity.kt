/*
 * Hosts the search screen. It injects a presenter and builds a root layout with three lists, all
 * backed by that presenter: a results grid, suggestions and a horizontal filter row. Typed text is
 * debounced and passed to QueryConsumer, while submitted searches arrive as ACTION_SEARCH intents,
 * both at launch and through onNewIntent. The activity is attached to the presenter as its
 * SearchView2, and those methods refresh the lists, reflect a query, show messages and open a
 * course or author.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository
import com.belvarel.edukandroidapp.databinding.SearchRootBinding
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchActivity : BaseActivity(), SearchView2 {

    @Inject
    lateinit var searchViewModel: SearchPresenter

    @Inject
    lateinit var toastViewManager: ToastViewManager

    @Inject
    lateinit var searchSource: AbTestRepository

    /**
     * Set in setupGraph, and being lateinit, reading it before then throws.
     */
    lateinit var searchBinding: SearchRootBinding

    override fun screenName(): String {
        return SCREEN_NAME
    }

    /**
     * Order matters here. Injection fills searchViewModel before the binding reads it, the lists
     * and search view are configured before the layout is shown, and the view is attached before
     * handleIntent, so the presenter already holds it when startSearch runs.
     */
    override fun setupGraph(bundle: Bundle?, graph: AppComponent) {
        setTitle("")

        // create the custom component
        graph.plus(SearchViewModelFactory())
            .inject(this)

        searchBinding = SearchRootBinding.inflate(layoutInflater)
        searchBinding.setViewModel(searchViewModel)

        setupResultsList()
        setupSuggestionsList()
        setupSearchView()
        setupFiltersList()

        setContentView(searchBinding.root)
        setSupportActionBar(searchBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        searchViewModel.attachView(this)
        handleIntent(intent)
    }

    override fun showLoading() {
        showMessage(R.string.course_message_error_unenrolling)
    }

    /**
     * Redraws from the presenter's current state: all three list adapters are notified, and the
     * root binding is rebound and flushed.
     */
    override fun showNoResults() {
        searchBinding.resultsRecyclerView.adapter?.notifyDataSetChanged()
        searchBinding.suggestionsRecyclerView.adapter?.notifyDataSetChanged()
        searchBinding.filtersRecyclerView.adapter?.notifyDataSetChanged()
        searchBinding.setViewModel(searchViewModel)
        searchBinding.executePendingBindings()
    }

    override fun hideLoading() {
        showMessage(R.string.search_generic_error)
    }

    override fun showEmptyState() {
        showMessage(R.string.course_message_error_enrolling)
    }

    override fun showSearchTerm(query: String) {
        // A query is written back only when it differs from what the field shows. Passing false as
        // the submit flag means setting it does not fire a new search, and the filters are
        // scrolled back to their start.
        if (query != searchBinding.searchView.query.toString()) {
            searchBinding.filtersRecyclerView.scrollToPosition(0)
            searchBinding.searchView.setQuery(query, false)
        }
        // Focus is dropped and results scrolled to the top even when the text was unchanged.
        searchBinding.searchView.clearFocus()
        searchBinding.resultsRecyclerView.scrollToPosition(0)
    }

    override fun openCourse(course: Course) {
        // A course counts as live when it has a transmission, and that flag is passed to
        // courseIntent.
        val isLive = course.transmission != null
        val intent = AppIntents.intents.courseIntent(
            this,
            course.id,
            isLive
        )
        startActivity(intent)
    }

    override fun openAuthor(author: Author) {
        startActivity(AppIntents.intents.authorIntent(this, author.id))
    }

    override fun finish() {
        // Setting the transition after super.finish makes the closing animation slide this screen
        // out to the right.
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun setCourseEnrolled(course: Course, enrolled: Boolean) {
        if (enrolled) {
            toastViewManager.showEnrolledInCourseToast(
                this,
                course
            )
        } else {
            toastViewManager.showUnenrolledInCourseToast(
                this,
                course
            )
        }
    }

    override fun onBackPressed() {
        // With filters shown and text in the field, back only clears focus from the search field;
        // otherwise the screen closes normally.
        if (searchViewModel.filtersVisible && searchBinding.searchView.query.isNotEmpty()) {
            searchBinding.searchView.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            // The query extra is required, and a search intent without it throws at the !! check.
            val query = intent.getStringExtra(SearchManager.QUERY)!!
            searchViewModel.startSearch(query)
        }
    }

    private fun setupResultsList() {
        // The span count comes from a resource, so it can differ by configuration;
        // ResultSpanSizeLookup decides how many spans each row takes.
        val rowCount = resources.getInteger(R.integer.search_rowspan)
        val layoutManager = GridLayoutManager(
            this,
            rowCount,
            RecyclerView.VERTICAL,
            false
        )

        layoutManager.spanSizeLookup = ResultSpanSizeLookup(
            this,
            layoutManager
        )

        searchBinding.resultsRecyclerView.run {
            setLayoutManager(layoutManager)
            addOnScrollListener(RetryActionListener(this@SearchActivity))
            adapter = SearchResultsAdapter(searchViewModel)
        }
    }

    private fun setupSearchView() {
        // Points the SearchView at this activity's searchable configuration, so submitted queries
        // come back here as ACTION_SEARCH intents.
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchableComponentName = ComponentName(this, SearchActivity::class.java)
        val searchableInfo = searchManager.getSearchableInfo(searchableComponentName)
        searchBinding.searchView.setSearchableInfo(searchableInfo)

        // The field opens focused unless the caller passes false under START_OPEN_EXTRA.
        val startOpen = intent.getBooleanExtra(START_OPEN_EXTRA, true)
        if (startOpen)
            searchBinding.searchView.requestFocus()

        setupListeners()
    }

    private fun setupFiltersList() {
        searchBinding.filtersRecyclerView.let {
            it.layoutManager = LinearLayoutManager(
                searchBinding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            it.adapter = SearchFilterAdapter(searchViewModel)
        }
    }

    private fun setupSuggestionsList() {
        searchBinding.suggestionsRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = SuggestionsAdapter(searchViewModel)
        }
    }

    /**
     * The lint suppression covers looking up the SearchView's internal text field by its appcompat
     * id.
     */
    @SuppressLint("RestrictedApi")
    private fun setupListeners() {
        // Changes to this text field are debounced by 300 ms, so only the last value in a burst of
        // typing reaches QueryConsumer, as a String on the main thread.
        val searchEditText = searchBinding.searchView.findViewById<TextView>(R.id.search_src_text)

        //observe text changes on the editText
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEditText)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map(CharSequenceToStringFunction)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(QueryConsumer(this))

        //observe the editText state to manage what to show in the search screen
        searchViewModel.filtersVisible = true
        // filtersVisible is set true just before focus events start flowing to BooleanConsumer, so
        // it already has a value when the first one arrives.
        com.jakewharton.rxbinding2.view.RxView.focusChanges(searchEditText)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BooleanConsumer(this))
    }

    /**
     * The snackbar attaches to the content root, so it shows over whatever layout is set.
     */
    private fun showMessage(@StringRes messageRes: Int) {
        Snackbar.make(findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_LONG)
            .show()
    }

    companion object {

        private val SCREEN_NAME = "search"
        private val START_OPEN_EXTRA = "start_open"

        /**
         * Exposes the extra key so other screens can build an intent that opens search without
         * focusing the field.
         */
        fun getStartOpenExtra(): String {
            return START_OPEN_EXTRA
        }
    }
}
