/*
 * Shows the presenter's filters in a RecyclerView, one SearchFilterItemBinding row per filter. The
 * adapter keeps no list of its own, so its count and rows reflect viewModel.filters at the moment
 * each call is made.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvarel.edukandroidapp.databinding.SearchFilterItemBinding

class SearchFilterAdapter(private val viewModel: SearchPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return viewModel.filters.size
    }

    /**
     * The cast to FilterViewHolder relies on onCreateViewHolder creating only that holder type.
     * The presenter is passed along with the filter.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as FilterViewHolder).bindFilter(viewModel.filters[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val filterItemBinding = SearchFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(filterItemBinding)
    }
}
