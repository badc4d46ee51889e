/*
 * Base RecyclerView holder that keeps a row's root view and its optional generated data binding.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T : ViewDataBinding>(
    rootView: View,
    val binding: T?
) : RecyclerView.ViewHolder(rootView)
