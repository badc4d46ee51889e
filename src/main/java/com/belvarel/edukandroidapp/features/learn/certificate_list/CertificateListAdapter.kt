/*
 * RecyclerView adapter over the view model's mixed items list. Certificate entries get certificate
 * rows, and any other entry, such as the loading placeholder, gets a plain loading row. The
 * adapter keeps no copy of the data: it reads certificateListViewModel.items for the count, the
 * type and the bind on every call, so it relies on the view model calling notifyDataChanged after
 * each change.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.databinding.ListItemCertificateBinding

class CertificateListAdapter(internal val certificateListViewModel: CertificateListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = certificateListViewModel.items.size

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a Certificate counts as a loading row. For example, items [cert,
        // cert, LoadingItem] give the types 1, 1, 2.
        return if (certificateListViewModel.items[position] is Certificate) {
            CERTIFICATE_ITEM_TYPE
        } else {
            LOADING_ITEM_TYPE
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind, so a holder that is not a CertificateViewHolder
        // returns early.
        val holder1 = viewHolder as? CertificateViewHolder ?: return
        // This cast holds because a CertificateViewHolder is only created for positions whose item
        // is a Certificate.
        val item = certificateListViewModel.items[position] as Certificate
        // A new click handler is created on each bind, and it routes clicks back through this
        // adapter to the view model.
        holder1.bind(item, CertificateItemClickHandler(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == CERTIFICATE_ITEM_TYPE) {
            CertificateViewHolder(ListItemCertificateBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(inflater.inflate(R.layout.loading_view, parent, false))
        }
    }

    companion object {
        private const val CERTIFICATE_ITEM_TYPE = 1
        private const val LOADING_ITEM_TYPE = 2
    }
}
