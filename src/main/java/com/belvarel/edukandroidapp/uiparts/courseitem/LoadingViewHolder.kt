/*
 * Plain view holder for loading rows; it adds nothing to RecyclerView.ViewHolder.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
