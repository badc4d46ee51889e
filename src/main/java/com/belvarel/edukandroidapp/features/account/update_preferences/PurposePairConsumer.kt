/*
 * Takes the combined purpose list and user purpose, stores both on the presenter, and asks the
 * view to redraw the purpose buttons.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.models.Purpose
import io.reactivex.functions.Consumer

internal class PurposePairConsumer(private val viewModel: UpdatePreferencesPresenter) : Consumer<Pair<List<Purpose>, Purpose>> {
    override fun accept(purposePair: Pair<List<Purpose>, Purpose>) {
        val (purposes, user) = purposePair
        viewModel.purposes = purposes
        // A purpose without a positive id counts as no purpose chosen
        viewModel.selectedPurpose = if (user.id <= 0) null else user
        viewModel.view.refreshPurposes()
    }
}
