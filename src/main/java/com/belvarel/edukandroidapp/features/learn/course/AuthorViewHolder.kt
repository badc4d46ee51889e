/*
 * Binds one author row by looking the author up by position in the view model's course and setting
 * the view model as presenter.
 */
package com.belvarel.edukandroidapp.features.learn.course

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.CourseAuthorItemBinding

class AuthorViewHolder(private val binding: CourseAuthorItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(courseViewModel: CourseViewModel, position: Int) {
        val author = courseViewModel.course?.authors?.get(position)
        binding.setAuthor(author)
        binding.setPresenter(courseViewModel)
        // Applies bindings now rather than on the next frame, so a recycled row does not briefly
        // show the previous author.
        binding.executePendingBindings()
    }
}
