/*
 * Contract for one view type: build a view holder for a parent, then bind an item at a position
 * into it.
 */
package com.belvarel.edukandroidapp.android.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewAdapterDelegate<T> {
  fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
  fun onBindViewHolder(item: T, position: Int, holder: RecyclerView.ViewHolder)
}
