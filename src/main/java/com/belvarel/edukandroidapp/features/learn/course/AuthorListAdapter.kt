/*
 * Feeds a RecyclerView with one row per author of the view model's current course, inflating a
 * data-bound row and handing it to AuthorViewHolder with its position.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.CourseAuthorItemBinding

class AuthorListAdapter(private val viewModel: CourseViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // Zero rows while the course or its author list is null, so an unloaded course shows an
        // empty list.
        return viewModel.course?.authors?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns AuthorViewHolder.
        val viewHolder = viewHolder as AuthorViewHolder
        viewHolder.bind(viewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CourseAuthorItemBinding =
                CourseAuthorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuthorViewHolder(binding)
    }
}
