package com.belvarel.edukandroidapp.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Basic adapter with [BindingViewHolder] implementation. It initializes the [ViewDataBinding] with
 * [DataBindingUtil] and provides specific methods for resolving view type and binding an item
 * to the viewModel.
 *
 * The item returned for a position is assigned to the viewModel variable of the binding; the
 * layout is expected to declare that variable.
 */
abstract class BaseBindingAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    abstract fun resolveViewType(position: Int): Int
    abstract fun getItemForPosition(position: Int): Any?

    override fun getItemViewType(position: Int): Int {
        return resolveViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val itemForPosition = getItemForPosition(position) ?: return
        // 25 is the generated binding id of the viewModel variable
        if (!holder.binding.setVariable(25, itemForPosition)) {
            throw IllegalStateException(
                "Binding ${holder.binding} viewModel variable name should be 'viewModel'"
            )
        }
    }
}
