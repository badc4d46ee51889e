/*
 * Holder for the loading row. It has no bind logic, because the adapter's onBindViewHolder returns
 * early for it.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(loadingView: View) : RecyclerView.ViewHolder(loadingView)
