/*
 * Stores the category list from the presenter's loadCategories call on the presenter, then
 * re-renders the profile view.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.Consumer

internal class CategoriesConsumer(private val presenter: ProfilePresenter) : Consumer<List<Category>> {
    override fun accept(categories: List<Category>) {
        presenter.categories = categories
        presenter.profileView.render()
    }
}
