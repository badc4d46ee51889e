/*
 * Handles a successful author load: it stores the author, clears loading, and rebuilds the course
 * list with one item view model per course sharing the view model's services. Then it re-renders.
 */
package com.belvarel.edukandroidapp.features.discovery.author

import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel
import io.reactivex.functions.Consumer

internal class AuthorLoadSuccessConsumer(private val viewModel: AuthorViewModel): Consumer<Pair<Author, List<Course>>> {
    override fun accept(authorAndCourses: Pair<Author, List<Course>>) {
        viewModel.author = authorAndCourses.first
        viewModel.loading = false
        // Clearing first keeps a repeated load from duplicating rows. The list object itself is
        // never swapped, only its contents.
        viewModel.courses.clear()
        viewModel.courses.addAll(authorAndCourses.second.map {
            CourseItemViewModel(
                it,
                viewModel.enrollmentService,
                viewModel.tracker,
                viewModel.sessionManager
            )
        })
        viewModel.view?.renderAuthor()
    }

}
