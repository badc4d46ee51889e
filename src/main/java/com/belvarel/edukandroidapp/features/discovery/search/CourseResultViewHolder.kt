/*
 * Row holder for a course search result. bind gives the item and the presenter to the data-binding
 * layout.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import androidx.recyclerview.widget.RecyclerView

import com.belvarel.edukandroidapp.databinding.SearchResultItemBinding

class CourseResultViewHolder(private val binding: SearchResultItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(courseResultItem: CourseResultItem, viewModel: SearchPresenter) {
        binding.setItem(courseResultItem)
        binding.setPresenter(viewModel)
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // its previous item's data.
        binding.executePendingBindings()
    }
}
