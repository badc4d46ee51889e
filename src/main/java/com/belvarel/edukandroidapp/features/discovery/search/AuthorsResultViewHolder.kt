/*
 * Binds a search result holding several authors by showing how many there are and filling a nested
 * list with them.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.SearchAuthorsListItemBinding

internal class AuthorsResultViewHolder(private val binding: SearchAuthorsListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindAuthorsResult(authorsResultItem: AuthorsResultItem, searchViewModel: SearchPresenter) {
        binding.setCount(authorsResultItem.authors.size)
        // A new adapter is built on every bind, so the nested list shows this item's authors and
        // shares the outer presenter.
        binding.authorsRecyclerView.adapter = AuthorsAdapter(
            authorsResultItem.authors,
            searchViewModel
        )
        binding.executePendingBindings()
    }
}
