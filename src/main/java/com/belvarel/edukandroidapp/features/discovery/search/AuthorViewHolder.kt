/*
 * Binds one author row: the author, its list position and the shared presenter become layout
 * variables, applied immediately.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.databinding.SearchAuthorItemBinding

class AuthorViewHolder(private val binding: SearchAuthorItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindAuthor(author: Author, position: Int, searchViewModel: SearchPresenter) {
        binding.setAuthor(author)
        binding.setPosition(position)
        binding.setSearchResult(searchViewModel)
        // Applies the variables now instead of on the next frame, so a reused row shows this
        // author.
        binding.executePendingBindings()
    }
}
