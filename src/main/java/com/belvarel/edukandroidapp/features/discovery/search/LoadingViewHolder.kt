/*
 * A plain holder for the item_loading row. It has no bind step, so onBindViewHolder leaves it
 * untouched.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
