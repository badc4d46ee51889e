package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.account.update_preferences.CategoriesRetrievalException
import io.reactivex.functions.Consumer
import m.a.b_2

internal class CategoriesErrorConsumer(private val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val handled = HttpErrorHandler.handleError(error, viewModel.sessionManager)
        if (!handled) b_2.a(CategoriesRetrievalException(error))
    }
}
