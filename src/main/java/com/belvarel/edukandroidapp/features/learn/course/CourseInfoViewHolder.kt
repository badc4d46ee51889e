/*
 * Binds the notification row that AdditionalContentAdapter places after the content items. It
 * gives the layout the presenter and the display helper, then applies the binding at once.
 */
package com.belvarel.edukandroidapp.features.learn.course

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.CourseAdditionalContentNotificationItemBinding

class CourseInfoViewHolder(private val binding: CourseAdditionalContentNotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(learnViewModel: CoursePresenter2, helper: CourseDisplayHelper) {
        binding.itemViewModel = learnViewModel
        binding.helper = helper
        binding.executePendingBindings()
    }

}
