package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import e.b.d.f_2
import m.a.b_2

internal class ToggleCategoryErrorHandler(
    private val viewModel: CategoryPresenter,
    private val enable: Boolean)
    : f_2<Throwable> {

    override fun accept(throwable: Throwable) {
        val handled = HttpErrorHandler.handleError(throwable, viewModel.sessionManager)
        if (!handled) {
            b_2.a(ToggleCategoryPreferenceException(throwable))
        }

        viewModel.isUserDirty = false
        viewModel.view?.setEmptyVisible(enable)
        viewModel.view?.refreshCourses()
    }
}
