/*
 * Stores the loaded purpose on the presenter, treating an id of zero or below as no purpose, then
 * re-renders the view.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.models.Purpose
import io.reactivex.functions.Consumer

internal class PurposeConsumer(private val presenter: ProfilePresenter) : Consumer<Purpose> {
    override fun accept(purpose: Purpose) {
        presenter.selectedPurpose = if(purpose.id <= 0) null else purpose
        presenter.profileView.render()
    }
}
