/*
 * RecyclerView holder that keeps a data binding and uses its root view.
 */
package com.belvarel.edukandroidapp.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root)
