/*
 * Binds one search filter row to its layout.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.SearchFilterItemBinding

internal class FilterViewHolder(private val binding: SearchFilterItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindFilter(filter: SearchFilter, searchViewModel: SearchPresenter) {
        // The presenter goes into the layout variable named filter and the filter into the one
        // named sort, and both are applied at once.
        binding.setFilter(searchViewModel)
        binding.setSort(filter)
        binding.executePendingBindings()
    }
}
