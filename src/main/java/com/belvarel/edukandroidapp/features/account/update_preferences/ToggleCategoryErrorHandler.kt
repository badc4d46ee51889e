/*
 * Restores the user's category list after a failed subscribe or unsubscribe request: it logs
 * errors the shared HTTP handler does not deal with, shows an update error, reverts the local list
 * and redraws it.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer

internal class ToggleCategoryErrorHandler(
    private val presenter: UpdatePreferencesPresenter,
    private val subscribed: Boolean,
    private val category: Category
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (!HttpErrorHandler.handleError(e, presenter.sessionManager))
            timber.log.Timber.e(ToggleCategoryAsUserInterestException(e))

        presenter.view.showUpdateError()
        // Undo the local change made before the request
        if (subscribed)
            presenter.userCategories?.add(category)
        else
            presenter.userCategories?.remove(category)
        presenter.view.showCategoriesList()
    }
}
