/*
 * Feeds the presenter's category list into a RecyclerView of category option buttons. The list is
 * read through the activity on every call, so each bind sees whatever the presenter holds at that
 * moment.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.CategoryOptionButtonBinding

class CategoryAdapter(private val activity: UpdatePreferencesActivity) : RecyclerView.Adapter<UpdatePreferencesActivity.CategoryViewHolder>() {
    override fun onBindViewHolder(holder: UpdatePreferencesActivity.CategoryViewHolder, position: Int) {
        holder.bind(activity.viewModel.categories?.get(position), activity.viewModel)
    }

    /**
     * Reports zero items while categories are still null, so the list stays empty until they load.
     */
    override fun getItemCount(): Int = activity.viewModel.categories?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdatePreferencesActivity.CategoryViewHolder {
        val binding: CategoryOptionButtonBinding = CategoryOptionButtonBinding.inflate(activity.layoutInflater, parent, false)
        return UpdatePreferencesActivity.CategoryViewHolder(binding)
    }
}
