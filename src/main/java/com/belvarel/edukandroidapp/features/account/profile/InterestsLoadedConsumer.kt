/*
 * Finishes a successful profile load: replaces the presenter's interest categories with the
 * filtered list, reads canChangeInterests from the stored user (throwing if none is stored),
 * clears isLoading and re-renders.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.Consumer

internal class InterestsLoadedConsumer(private val presenter: ProfilePresenter) : Consumer<List<Category>> {
    override fun accept(categories: List<Category>) {
        presenter.interestCategories.clear()
        presenter.interestCategories.addAll(categories)
        presenter.canChangeInterests = presenter.sessionManager.getStoredUser()!!.canChangeInterests()
        presenter.isLoading = false
        presenter.profileView.render()
    }
}
