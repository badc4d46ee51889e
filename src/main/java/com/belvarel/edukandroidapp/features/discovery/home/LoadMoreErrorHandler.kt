package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import e.b.d.f_2
import m.a.b_2

class LoadMoreErrorHandler(private val viewModel: HomeViewModel) : f_2<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.setAllPagesLoaded(false)

        if (!HttpErrorHandler.handleError(
                throwable,
                viewModel.sessionManager
            )
        ) {
            b_2.a(LoadMoreCourseListsException(throwable))
        }

        viewModel.evaluateEmptyState()
    }
}
