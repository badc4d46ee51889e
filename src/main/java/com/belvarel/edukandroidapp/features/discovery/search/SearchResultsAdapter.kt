/*
 * Renders the presenter's mixed results list, mapping each SearchResultItem subtype to a view type
 * and a holder. getItemViewType picks the type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it from the same results index, so all three must agree on the mapping.
 * No copy of the data is kept: results is read again on every call.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.SearchAuthorsListItemBinding
import com.belvarel.edukandroidapp.databinding.SearchResultItemBinding

class SearchResultsAdapter(
    val searchViewModel: SearchPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return searchViewModel.results.size
    }

    /**
     * Any item that is neither a course nor an authors entry, such as EmptyResultItem, becomes
     * LOADING_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val item = searchViewModel.results[position]

        return when (item) {
            is CourseResultItem -> COURSE_RESULT
            is AuthorsResultItem -> AUTHORS_RESULT
            else -> LOADING_VIEW
        }
    }

    /**
     * Other holders, such as LoadingViewHolder, need no binding and are skipped. The casts hold
     * only while results[position] still matches the type getItemViewType returned.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when(viewHolder) {
            is CourseResultViewHolder -> {
                val courseResultItem = searchViewModel.results[position] as CourseResultItem
                viewHolder.bind(courseResultItem, searchViewModel)
            }
            is AuthorsResultViewHolder -> {
                viewHolder.bindAuthorsResult(searchViewModel.results[position] as AuthorsResultItem, searchViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            COURSE_RESULT -> {
                val binding = SearchResultItemBinding.inflate(inflater, parent, false)
                CourseResultViewHolder(binding)
            }
            AUTHORS_RESULT -> {
                createAuthorsViewHolder(inflater, parent)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_loading, parent, false)
                LoadingViewHolder(view)
            }
        }
    }

    /**
     * Each authors holder gets its own horizontal LinearLayoutManager and a new
     * AuthorsScrollListener tied to this adapter, so reaching the end of any authors strip asks
     * the presenter for the next page.
     */
    private fun createAuthorsViewHolder(inflater: LayoutInflater, group: ViewGroup): AuthorsResultViewHolder {
        val binding = SearchAuthorsListItemBinding.inflate(inflater, group,false)

        binding.authorsRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.authorsRecyclerView.addOnScrollListener(AuthorsScrollListener(this))

        return AuthorsResultViewHolder(binding)
    }

    companion object {
        private const val LOADING_VIEW = 1
        private const val COURSE_RESULT = 2
        private const val AUTHORS_RESULT = 3
    }

}
