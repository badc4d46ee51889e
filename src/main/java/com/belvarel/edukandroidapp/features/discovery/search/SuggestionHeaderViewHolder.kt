/*
 * Binds the header row of the suggestions list, titling it by the kind of suggestions shown.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.datasources.remote.SuggestionsType
import com.belvarel.edukandroidapp.databinding.SearchSuggestionHeaderBinding

class SuggestionHeaderViewHolder(private val binding: SearchSuggestionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindSuggestionsType(type: SuggestionsType?) {
        // The title is cleared first, so a reused header given a null type shows no old title. A
        // non-null type then sets one of three strings, one for each SuggestionsType value.
        binding.setTitle("")
        type?.apply {
            val context = binding.root.context
            binding.setTitle(context.getString(
                when (this) {
                    SuggestionsType.AUTOCOMPLETE -> R.string.search_autocomplete
                    SuggestionsType.MOST_SEARCHED -> R.string.search_most_searched
                    SuggestionsType.USER_HISTORY -> R.string.search_history
                }
            ))
        }
        binding.executePendingBindings()
    }
}
