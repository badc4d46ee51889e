/*
 * Shows the presenter's suggestions under a single header row. Position 0 is the header (view type
 * 1), and each later position p shows suggestions[p - 1] (view type 0). With 3 suggestions there
 * are 4 rows, and row 2 binds suggestions[1]. The suggestions are read from the presenter on every
 * call, so notifyDataSetChanged picks up their current contents.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.SearchSuggestionHeaderBinding
import com.belvarel.edukandroidapp.databinding.SearchSuggestionItemBinding

class SuggestionsAdapter(private val viewModel: SearchPresenter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        val size = viewModel.suggestions.size
        // One extra row is counted for the header, so an empty list still shows the header.
        return if (size >= 0) size + 1 else 0
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Indices are shifted by one to skip the header, so the position bound is the suggestion's
        // own index.
        if (viewHolder is SuggestionViewHolder)
            viewHolder.bindSuggestion(
                viewModel.suggestions[position - 1],
                position - 1,
                viewModel
            )
        else if (viewHolder is SuggestionHeaderViewHolder)
            viewHolder.bindSuggestionsType(viewModel.suggestionsType)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Type 0 builds a suggestion row and any other type builds a header, matching
        // getItemViewType.
        return when (viewType) {
            0 -> SuggestionViewHolder(
                SearchSuggestionItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> SuggestionHeaderViewHolder(
                SearchSuggestionHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }
}
