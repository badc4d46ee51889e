/*
 * Feeds a fixed list of authors into a RecyclerView, one AuthorViewHolder per row, and hands every
 * row the same presenter so its layout can reach it. The list is only read here, never changed.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.databinding.SearchAuthorItemBinding

class AuthorsAdapter(
    private val authors: List<Author>,
    private val searchViewModel: SearchPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return authors.size
    }

    /**
     * The cast holds because onCreateViewHolder builds only AuthorViewHolder, whatever the view
     * type; position indexes the authors list directly.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (viewHolder as AuthorViewHolder).bindAuthor(
            authors[position],
            position,
            searchViewModel
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating with attachToParent false leaves adding the row to RecyclerView, which does it
        // itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        return AuthorViewHolder(
            SearchAuthorItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }
}
