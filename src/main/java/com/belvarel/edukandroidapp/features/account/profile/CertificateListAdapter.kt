/*
 * Shows the presenter's certificates in a RecyclerView and appends one extra "more" row when the
 * presenter reports a positive total count. Both the item count and the view type are read live
 * from the presenter, so its list and count must be updated before the adapter is notified. Each
 * bind creates fresh action objects that hold this adapter and reach the presenter through it.
 */
package com.belvarel.edukandroidapp.features.account.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.ListItemCertificateBinding
import com.belvarel.edukandroidapp.databinding.ListItemMoreCertificatesBinding

class CertificateListAdapter(
    val profileViewModel: ProfilePresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val certificateViewType = 0
        private const val moreViewType = 1
    }

    override fun getItemCount(): Int {
        // Example: 3 certificates with a total count of 5 give 4 rows, while a total count of 0
        // gives 3 rows and no more row.
        val extraCertificate = if (profileViewModel.certificateTotalCount > 0) 1 else 0
        return profileViewModel.certificates.size + extraCertificate
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the end of the list is the trailing more row, which exists only
        // when the total count is positive.
        return if (position >= profileViewModel.certificates.size) {
            moreViewType
        } else {
            certificateViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == moreViewType) {
            val moreHolder = holder as MoreCertificatesViewHolder
            val moreSize = profileViewModel.certificateTotalCount
            val loadMoreCertificatesAction = LoadMoreCertificatesAction(this)
            moreHolder.bind(moreSize, loadMoreCertificatesAction)
        } else {
            val certificateViewHolder = holder as CertificateViewHolder
            val certificate = profileViewModel.certificates[position]
            val certificateSelectedAction = CertificateSelectedAction(this)
            certificateViewHolder.bind(certificate, certificateSelectedAction)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == moreViewType) {
            val binding = ListItemMoreCertificatesBinding.inflate(inflater, parent, false)
            return MoreCertificatesViewHolder(binding)
        } else {
            val binding = ListItemCertificateBinding.inflate(inflater, parent, false)
            return CertificateViewHolder(binding)
        }
    }
}
