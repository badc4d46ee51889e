/*
 * Replaces the presenter's suggestion list with the received suggestions, records the technique
 * that produced them and shows the no-results view.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.datasources.remote.SuggestionsCollection
import io.reactivex.functions.Consumer

class SuggestionsHandler(private val presenter: SearchPresenter) : Consumer<SuggestionsCollection> {
    override fun accept(response: SuggestionsCollection) {
        // Clearing first means only this response's suggestions remain, so they are not added on
        // top of earlier ones.
        presenter.suggestions.clear()
        presenter.suggestions.addAll(response.data)
        presenter.suggestionsType = response.meta.technique
        presenter.view?.showNoResults()
    }
}
