package com.belvarel.edukandroidapp.features.discovery.search

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.data.models.SearchSuggestion
import com.belvarel.edukandroidapp.databinding.SearchSuggestionItemBinding
import com.belvarel.edukandroidapp.utils.HtmlUtils

internal class SuggestionViewHolder(private val binding: SearchSuggestionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindSuggestion(item: SearchSuggestion, position: Int, viewModel: SearchPresenter) {
        binding.setSuggestion(item)
        binding.setViewModel(viewModel)
        binding.setPosition(position)

        //The html term will come highlighted, first of all we will change em for strong to display bold text
        val term = item.termHtml.replace("<em>", "<strong>")
            .replace("</em>", "</strong>")

        binding.textView.text = HtmlUtils.fromHtml(term)
        binding.executePendingBindings()
    }
}
