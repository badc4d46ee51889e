/*
 * Holds the trailing more row: bind sets its title from a plural resource and makes a tap on the
 * row run the callback.
 */
package com.belvarel.edukandroidapp.features.account.profile

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.ListItemMoreCertificatesBinding

class MoreCertificatesViewHolder(
    private val binding: ListItemMoreCertificatesBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(count: Int, onClick: () -> Unit) {
        // The count both selects the plural form and fills the format argument.
        binding.title.text = binding.root.context
            .resources.getQuantityString(R.plurals.certificate_component_more, count, count)

        binding.root.setOnClickListener(MoreCertificatesClickListener(onClick))
    }
}
