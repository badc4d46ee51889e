/*
 * A RecyclerView adapter that hands view-holder creation and binding to delegates keyed by view
 * type. Callers or subclasses fill items and delegates; RecyclerView then asks for a type, and the
 * matching delegate creates or binds the holder. Unless a subclass overrides getItemViewType, the
 * base adapter reports type 0 for every position, so a delegate is needed under key 0.
 */
package com.belvarel.edukandroidapp.android.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewDelegatedAdapter<T> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  protected val items: MutableList<T> = mutableListOf()
  protected val delegates: MutableMap<Int, RecyclerViewAdapterDelegate<T>> = mutableMapOf()

  /**
   * Fails fast with IllegalStateException when no delegate is mapped to viewType, rather than
   * returning an unusable holder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val delegate = delegates[viewType]
        ?: throw IllegalStateException("No delegate was registered for viewType: $viewType")
    return delegate.onCreateViewHolder(parent)
  }

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val delegate =
        delegates[getItemViewType(position)]
            ?: throw IllegalStateException(
                "No delegate was registered for position: $position and type ${getItemViewType(position)}")
    delegate.onBindViewHolder(items[position], position, holder)
  }

  /**
   * Replaces the whole list and redraws every row; the list passed in is copied element by
   * element, so later changes to it are not seen.
   */
  fun updateItems(newItems: List<T>) {
    items.clear()
    items.addAll(newItems)
    notifyDataSetChanged()
  }
}
