/*
 * RecyclerView adapter that shows a fixed list mixing course cards and loading rows. Each
 * CourseItemViewModel entry gets a card view holder wired to the CourseListView; any other entry,
 * whatever its type, gets a plain loading row. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder binds only card rows. The list is read as
 * given, so the item count always matches its current size.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.CardCourseItemBinding

class CourseItemAdapter(
        private val listItems: List<Any>,
        private val listView: CourseListView
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes: 0 for course cards and 1 for everything else; they must differ so the when
     * branches in the other methods never overlap.
     */
    private var cardViewType = 0
    private val loadingViewType = 1

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (listItems[position]) {
            is CourseItemViewModel -> cardViewType
            else -> loadingViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItems[position]
        // Loading rows need no binding, so only card positions are handled; both casts hold
        // because the type was derived from this same item.
        when (getItemViewType(position)) {
            cardViewType -> {
                val cardHolder = holder as CourseItemViewHolder
                cardHolder.bind(item as CourseItemViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == cardViewType) {
            val binding = CardCourseItemBinding.inflate(
                inflater, parent, false
            )
            CourseItemViewHolder(
                binding,
                listView
            )
        } else {
            val itemRootView = inflater.inflate(
                R.layout.item_loading, parent, false
            )
            LoadingViewHolder(
                itemRootView
            )
        }
    }
}
