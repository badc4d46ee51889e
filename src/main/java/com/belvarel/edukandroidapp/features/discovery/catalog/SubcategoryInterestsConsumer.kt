/*
 * Reacts to a loaded User by setting the follow toggle from whether the user's subcategory
 * interest ids contain the current subcategory's id, then ends loading and updates the view.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Consumer

internal class SubcategoryInterestsConsumer(private val viewModel: SubcategoryCatalogViewModel) : Consumer<User> {
    override fun accept(user: User) {
        viewModel.toggleState = user.subcategoryInterestIds.contains(viewModel.subcategory?.id)
        viewModel.setLoading(false)
        viewModel.updateToggleEnabled()
        viewModel.getView()?.showFollowedIcon()
        viewModel.getView()?.refreshView()
    }
}
