/*
 * Stores a newly loaded category list on the presenter and refreshes the view. It then rebuilds
 * the user's chosen categories from the stored user's interest ids and shows the list.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.Consumer

internal class CategoriesLoadedConsumer(private val viewModel: UpdatePreferencesPresenter) : Consumer<List<Category>> {
    override fun accept(categories: List<Category>) {
        viewModel.categories = categories
        viewModel.view.refreshCategories()
        val storedUser = viewModel.sessionManager.getStoredUser()!!
        // Each stored id is matched to a loaded category by number, and ids with no match are
        // dropped: ids 3 and 9 against categories 3 and 5 keep only category 3.
        viewModel.userCategories = storedUser.categoryInterestIds
                .map { id -> viewModel.categories?.firstOrNull { category -> category.id == id.toInt() } }
                .filterNotNull().toMutableList()
        viewModel.view.showCategoriesList()
    }
}
