/*
 * A view holder for a row without a data binding; it passes null as the binding.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import androidx.databinding.ViewDataBinding

class EmptyBindingHolder(rootView: View) : BindingViewHolder<ViewDataBinding>(rootView, null)
