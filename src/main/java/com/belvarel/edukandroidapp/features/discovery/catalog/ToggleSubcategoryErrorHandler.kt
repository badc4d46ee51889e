package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer

internal class ToggleSubcategoryErrorHandler(
    private val viewModel: SubcategoryCatalogViewModel,
    private val addingToPreferences: Boolean
): Consumer<Throwable> {

    override fun accept(error: Throwable) {
        if (!HttpErrorHandler.handleError(error, viewModel.userService)) {
            m.a.b_2.a(ToggleSubcategoryPreferenceException(error))
        }
        viewModel.setLoading(false)
        viewModel.view?.setFollowed(addingToPreferences)
        viewModel.view?.refreshView()
    }
}
