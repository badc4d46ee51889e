/*
 * Handles a failed author load: it logs the failure, clears the loading flag and re-renders,
 * leaving the author and courses as they were.
 */
package com.belvarel.edukandroidapp.features.discovery.author

import io.reactivex.functions.Consumer

internal class AuthorLoadErrorConsumer(private val viewModel: AuthorViewModel): Consumer<Throwable> {
    override fun accept(missing: Throwable) {
        timber.log.Timber.e(missing)
        viewModel.loading = false
        viewModel.view?.renderAuthor()
    }
}
