/*
 * Feeds a RecyclerView with the additional content items of the presenter's course, plus an
 * optional trailing notification row. getItemCount decides whether that extra row exists.
 * getItemViewType places it at the index just past the content list. onCreateViewHolder and
 * onBindViewHolder then turn each view type into its own holder and binding.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.AdditionalContentItemBinding
import com.belvarel.edukandroidapp.databinding.CourseAdditionalContentNotificationItemBinding

class AdditionalContentAdapter(
        private val learnViewModel: CoursePresenter2,
        private val helper: CourseDisplayHelper)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_ADDITIONAL_CONTENT -> {
                val binding: AdditionalContentItemBinding = AdditionalContentItemBinding.inflate(inflater, parent, false)
                holder = AdditionalContentViewHolder(binding)
            }
            else -> {
                val binding: CourseAdditionalContentNotificationItemBinding = CourseAdditionalContentNotificationItemBinding.inflate(inflater, parent, false)
                holder = CourseInfoViewHolder(binding)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        val additionalContents = learnViewModel.course.additionalContents
        return if (!additionalContents.isNullOrEmpty()) {
            // The extra row is counted only when content is pending and the presenter is the
            // CoursePresenter subtype. For example, 3 items with pending content give 4 rows, and
            // the notification row sits at position 3.
            additionalContents.size + (if (learnViewModel.hasPendingAdditionalContent() && learnViewModel is CoursePresenter) 1 else 0)
        } else {
            // A null or empty content list shows nothing, not even the notification row.
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        val additionalContents = learnViewModel.course.additionalContents
        // A position equal to the list size is the row after the last item, so only the extra row
        // matches.
        return if (additionalContents?.size == position) {
            VIEW_TYPE_COURSE_INFO
        } else {
            VIEW_TYPE_ADDITIONAL_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdditionalContentViewHolder -> holder.bind(learnViewModel, position)
            else -> (holder as CourseInfoViewHolder).bind(learnViewModel, helper)
        }
    }

    companion object {
        val VIEW_TYPE_ADDITIONAL_CONTENT = 1
        val VIEW_TYPE_COURSE_INFO = 2
    }
}
