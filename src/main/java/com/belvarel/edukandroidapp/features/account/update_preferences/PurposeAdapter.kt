/*
 * Feeds the presenter's purpose list into a RecyclerView of purpose option buttons. The list is
 * read through the activity on every call, so each bind sees the presenter's current purposes.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.PurposeOptionButtonBinding

class PurposeAdapter(private val activity: UpdatePreferencesActivity) : RecyclerView.Adapter<UpdatePreferencesActivity.PurposeViewHolder>() {
    override fun onBindViewHolder(holder: UpdatePreferencesActivity.PurposeViewHolder, position: Int) {
        holder.bind(activity.viewModel.purposes?.get(position), activity.viewModel)
    }

    /**
     * Reports zero items while purposes are still null, so nothing is bound until they load.
     */
    override fun getItemCount(): Int = activity.viewModel.purposes?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdatePreferencesActivity.PurposeViewHolder {
        val binding = PurposeOptionButtonBinding.inflate(activity.layoutInflater, parent, false)
        return UpdatePreferencesActivity.PurposeViewHolder(binding)
    }
}
